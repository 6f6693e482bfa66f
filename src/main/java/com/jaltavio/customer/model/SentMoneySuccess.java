package com.jaltavio.customer.model;

/**
 * Reply of sending money (REQ_PAYMONEY): the recorded transaction, shaped as a transaction list
 * entry.
 */
public class SentMoneySuccess {

    public TransactionList.Transactions data;
}

package com.jaltavio.customer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.jaltavio.customer.model.CartDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The local cart: event tickets or the products of one store, one row per ticket/product id.
 * Screens insert an "ADD" or "REMOVE" line per tap; the row keeps the running quantity.
 */
public class DatabaseManager extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "jaltavio_cart.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_CART = "cart";

    // Screens read getAll() by position: 1 id, 2 title, 3 price, 4 description, 5 quantity, 6 total.
    private static final String KEY_ID = "_id";
    private static final String KEY_TICKET_ID = "ticket_id";
    private static final String KEY_TITLE = "ticket_title";
    private static final String KEY_PRICE = "ticket_price";
    private static final String KEY_DES = "ticket_des";
    private static final String KEY_QUANTITY = "ticket_quantity";
    private static final String KEY_TOTAL = "total_price";
    private static final String KEY_TYPE = "ticket_type";

    /**
     * Columns behind the keys of one cart JSON line: id, title, price, quantity, total, type.
     */
    private static final int[] JSON_COLUMNS = {1, 2, 3, 5, 6, 7};

    private static DatabaseManager databaseManager;

    public static synchronized DatabaseManager getInstance(Context context) {
        if (databaseManager == null) {
            databaseManager = new DatabaseManager(context.getApplicationContext());
        }
        return databaseManager;
    }

    private DatabaseManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_CART + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_TICKET_ID + " TEXT, " + KEY_TITLE + " TEXT, " + KEY_PRICE + " TEXT, " + KEY_DES + " TEXT, "
                + KEY_QUANTITY + " INTEGER, " + KEY_TOTAL + " REAL, " + KEY_TYPE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CART);
        onCreate(db);
    }

    public void openDatabase() {
        getWritableDatabase();
    }

    public void closeDatabase() {
        close();
    }

    /**
     * "ADD" adds the line's quantity to its id's row; "REMOVE" takes one away (an event's last
     * removal carries quantity "0"). A row that reaches zero is deleted.
     */
    public void insert(CartDetails cartDetails) {
        SQLiteDatabase db = getWritableDatabase();
        String[] id = {cartDetails.getTicketID()};
        Cursor cursor = db.query(TABLE_CART, new String[]{KEY_QUANTITY}, KEY_TICKET_ID + " = ?", id, null, null, null);
        boolean exists = cursor.moveToFirst();
        int quantity = exists ? cursor.getInt(0) : 0;
        cursor.close();
        quantity += "REMOVE".equalsIgnoreCase(cartDetails.getTicketAddRemove())
                ? -1 : Integer.parseInt(cartDetails.getTicketQuantity());
        if (quantity <= 0) {
            db.delete(TABLE_CART, KEY_TICKET_ID + " = ?", id);
            return;
        }
        ContentValues values = new ContentValues();
        values.put(KEY_TICKET_ID, cartDetails.getTicketID());
        values.put(KEY_TITLE, cartDetails.getTicketTitle());
        values.put(KEY_PRICE, cartDetails.getTicketPrice());
        values.put(KEY_DES, cartDetails.getTicketDes());
        values.put(KEY_QUANTITY, quantity);
        values.put(KEY_TOTAL, quantity * Double.parseDouble(cartDetails.getTicketPrice()));
        values.put(KEY_TYPE, cartDetails.getTicketType());
        if (exists) {
            db.update(TABLE_CART, values, KEY_TICKET_ID + " = ?", id);
        } else {
            db.insert(TABLE_CART, null, values);
        }
    }

    public Cursor getAll() {
        return getReadableDatabase().query(TABLE_CART, null, null, null, null, null, KEY_ID);
    }

    /**
     * Number of items: the sum of the rows' quantities.
     */
    public int getCount() {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT SUM(" + KEY_QUANTITY + ") FROM " + TABLE_CART, null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    public String getSubTotal() {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT SUM(" + KEY_TOTAL + ") FROM " + TABLE_CART, null);
        cursor.moveToFirst();
        double subTotal = cursor.getDouble(0);
        cursor.close();
        return String.valueOf(subTotal);
    }

    public void clearTable() {
        getWritableDatabase().delete(TABLE_CART, null, null);
    }

    /**
     * Ticket cart sent as "tickets": {"booking_cart":[{ticket_id, ticket_title, ticket_price,
     * ticket_quantity, total_price}]}.
     */
    public String getCart() {
        return cartJson("ticket_id", "ticket_title", "ticket_price", "ticket_quantity", "total_price");
    }

    /**
     * Product cart sent as "products": {"booking_cart":[{product_id, product_title, product_price,
     * product_quantity, product_total_price, product_img}]}.
     */
    public String getProductCart() {
        return cartJson("product_id", "product_title", "product_price", "product_quantity", "product_total_price", "product_img");
    }

    private String cartJson(String... keys) {
        ArrayList<Map<String, String>> cart = new ArrayList<>();
        Cursor cursor = getAll();
        while (cursor.moveToNext()) {
            Map<String, String> line = new LinkedHashMap<>();
            for (int i = 0; i < keys.length; i++) {
                line.put(keys[i], cursor.getString(JSON_COLUMNS[i]));
            }
            cart.add(line);
        }
        cursor.close();
        return new Gson().toJson(Collections.singletonMap("booking_cart", cart));
    }
}

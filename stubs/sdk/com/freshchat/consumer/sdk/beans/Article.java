/*
 * Stand-in for the Freshchat SDK's FAQ article bean (the SDK is not served here), as the SDK list
 * adapter kept in src (com.freshchat.consumer.sdk.a.ArticleListAdapter) reads it.
 */
package com.freshchat.consumer.sdk.beans;

public class Article {

    private final String id;
    private final String title;

    public Article(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}

/*
 * Feeds a list of Article objects to an Android list widget, showing each article's title in one
 * inflated row layout per item. getCount and getArticle treat a null list as empty, and getView
 * reuses a recycled row together with the Holder kept in its tag.
 */
package com.freshchat.consumer.sdk.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.Article;

import java.util.List;

public class ArticleListAdapter
    extends BaseAdapter
{
    private final Context context;
    private final LayoutInflater inflater;
    private List<Article> articleList;

    public ArticleListAdapter(Context context, List<Article> articles)
    {
        this.context = context;
        articleList = articles;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns null only when the whole list is null; an out-of-range position still throws from
     * List.get.
     */
    public Article getArticle(int position)
    {
        if (articleList != null)
            return articleList.get(position);
        return null;
    }

    /**
     * A null list reports zero rows, so the widget never asks getView for a row.
     */
    public int getCount()
    {
        if (articleList != null)
            return articleList.size();
        return 0;
    }

    public Object getItem(int position)
    {
        return getArticle(position);
    }

    /**
     * Parses the article id as a long. A non-numeric or null id throws, and a null list throws
     * here, unlike in getArticle.
     */
    public long getItemId(int position)
    {
        return Long.parseLong(articleList.get(position).getId());
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        Holder holder;
        // A new row is inflated only when there is no recycled view, and its title TextView lookup
        // is cached in the tag so reused rows skip findViewById.
        if (convertView == null)
        {
            Holder newHolder = new Holder();
            convertView = inflater.inflate(R.layout.freshchat_listitem_article, parent, false);
            newHolder.titleView = convertView.findViewById(R.id.freshchat_article_listitem_title);
            convertView.setTag(newHolder);
            holder = newHolder;
        }
        else
        {
            // Recycled views must come from this adapter, since the tag is cast straight to
            // Holder.
            holder = (Holder) convertView.getTag();
        }
        holder.titleView.setText(articleList.get(position).getTitle());
        return convertView;
    }

    static class Holder
    {
        TextView titleView;
    }
}

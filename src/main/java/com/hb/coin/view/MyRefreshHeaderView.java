/*
 * Pull-to-refresh header for the SmartRefreshLayout library: it inflates a layout holding one
 * TextView and swaps that TextView's text as the refresh state changes.
 */
package com.hb.coin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.coin.R;
import com.module.common.utils.UIUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

//下拉刷新头
public class MyRefreshHeaderView extends SimpleComponent {
    private TextView mTitleText;

    public MyRefreshHeaderView(Context context)   {
        // The one- and two-argument constructors chain into the three-argument one, so inflation
        // runs once whichever constructor is used.
        this(context, null);
    }

    public MyRefreshHeaderView(Context context
            , @Nullable  AttributeSet attrs)   {
        this(context, attrs, 0);
    }

    public MyRefreshHeaderView(Context context
            , @Nullable  AttributeSet attrs
            , int defStyleAttr)   {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as root attaches the layout as a child and returns this, so findViewById
        // searches the whole header.
        View view = inflater.inflate(R.layout.view_refresh, this);
        mTitleText = view.findViewById(R.id.tv);
    }


    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout
            , @NonNull RefreshState oldState
            , @NonNull RefreshState newState)   {

        // Only PullDownToRefresh and Refreshing set text; every other state leaves the last text
        // in place.
        switch (newState){
            case PullDownToRefresh:
                mTitleText.setText(UIUtils.INSTANCE.getString(R.string.pullData));
                break;
            case Refreshing:
                mTitleText.setText(UIUtils.INSTANCE.getString(R.string.loading));
                break;
        }
    }
}

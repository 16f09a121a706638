/*
 * Binds IndiaBillActivity's views: the constructor finds each required view inside source, casts
 * it and stores it in the activity's public fields, and routes clicks on the back view to
 * onViewClicked. unbind clears those fields and the listener, and may run only once per binding.
 */
package com.obmevel.inloancash.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.cash.rupee.R;
import com.mingle.widget.LoadingView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IndiaBillActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public IndiaBillActivity target;
    /**
     * Kept so unbind can remove the click listener it installed.
     */
    public View backView;

    public IndiaBillActivity_ViewBinding
            (IndiaBillActivity target, View source) {
        this.target = target;
        View view;
        // The description string is only used in the exception message thrown when logon_back is
        // missing from the layout.
        view = Utils.findRequiredView( source, R.id.logon_back, "field 'mIndiaGonBack' and method 'onViewClicked'" );
        target.mIndiaGonBack = Utils.castView( view, R.id.logon_back, "field 'mIndiaGonBack'", ImageView.class );
        backView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap on
        // back calls onViewClicked once.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        } );
        // The title id comes from butterknife's R class, not the app's.
        target.mTitle = Utils.findRequiredViewAsType( source, butterknife.R.id.title, "field 'mTitle'", TextView.class );
        target.mRecyclerView = Utils.findRequiredViewAsType( source, R.id.bill_recycle, "field 'mRecyclerView'", RecyclerView.class );
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType( source, R.id.refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class );
        target.mIndiaEmpty_Layout = Utils.findRequiredViewAsType( source, R.id.empty_linear, "field 'mIndiaEmpty_Layout'", LinearLayout.class );
        target.mLoadingView = Utils.findRequiredViewAsType( source, R.id.loadView, "field 'mLoadingView'", LoadingView.class );
        target.mDataLayout = Utils.findRequiredViewAsType( source, R.id.data_linear, "field 'mDataLayout'", LinearLayout.class );
    }

    @Override
    public void unbind() {
        IndiaBillActivity target = this.target;
        // Calling unbind a second time throws rather than failing silently.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.mIndiaGonBack = null;
        target.mTitle = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mIndiaEmpty_Layout = null;
        target.mLoadingView = null;
        target.mDataLayout = null;

        backView.setOnClickListener( null );
        backView = null;
    }
}

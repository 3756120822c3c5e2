/*
 * Holds the three views of the dialog_item_k_line_style layout as public fields and offers static
 * factories that either inflate that layout or wrap a view that already holds it. Every inflate
 * and bind overload ends in a ViewDataBinding helper that receives the layout id. The overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads, which take the component explicitly.
 */
package com.ixrenix.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.chart.R;

public abstract class DialogItemKLineStyleBinding extends ViewDataBinding {

    public final ImageView icStyle;

    public final LinearLayout itemStyleLayout;

    public final TextView styleName;

    /**
     * Takes views the subclass has already located, so the fields are set once here; the local
     * field count is passed through unchanged to ViewDataBinding.
     */
    protected DialogItemKLineStyleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView icStyle, LinearLayout itemStyleLayout,
            TextView styleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icStyle = icStyle;
        this.itemStyleLayout = itemStyleLayout;
        this.styleName = styleName;
    }

    public static DialogItemKLineStyleBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Passing the parent lets the inflated root take layout params from it, and attachToRoot
        // decides whether it is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogItemKLineStyleBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogItemKLineStyleBinding>inflateInternal(inflater, R.layout.dialog_item_k_line_style, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy
     * itself.
     */
    public static DialogItemKLineStyleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogItemKLineStyleBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogItemKLineStyleBinding>inflateInternal(inflater, R.layout.dialog_item_k_line_style, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    public static DialogItemKLineStyleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogItemKLineStyleBinding bind(View view, Object component) {
        return (DialogItemKLineStyleBinding)bind(component, view, R.layout.dialog_item_k_line_style);
    }
}

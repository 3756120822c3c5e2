/*
 * Shows a bottom sheet built from a title, a cancel text, two styles and a list of menus. The
 * constructor copies the menus and keeps the click consumer. onCreate inflates the layout, styles
 * the window and views, and fills the RecyclerView through ItemAdapter. A row tap calls the
 * consumer with the dialog and the tapped menu without dismissing, while the cancel button only
 * dismisses. setListViewMaxHeight works both before and after onCreate.
 */
package com.zenrorel.view.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrorel.arch.dialog.XXFDialog;
import com.zenrorel.view.R;
import com.zenrorel.view.config.AdapterStyle;
import com.zenrorel.view.databinding.XxfAdapterItemBottomActionBinding;
import com.zenrorel.view.databinding.XxfDialogBottomActionBinding;
import com.zenrorel.view.model.ItemMenu;
import com.zenrorel.view.recyclerview.adapter.XXFRecyclerAdapter;
import com.zenrorel.view.recyclerview.adapter.XXFViewHolder;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.BiConsumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing menus under an optional title, with a cancel button (text msg) below. A tap
 * on a row hands the row to the listener, which decides whether to dismiss.
 */
public class ActionSheetDialog extends XXFDialog<ItemMenu> {
    protected XxfDialogBottomActionBinding binding;
    private final CharSequence title;
    private final CharSequence msg;
    private final AdapterStyle adapterStyle;
    private final DialogStyle dialogStyle;
    private final List<ItemMenu> menus;
    private final BiConsumer<DialogInterface, ItemMenu> onItemClick;
    /**
     * Null until setListViewMaxHeight is called. An Integer is used so that "not set" is distinct
     * from any height.
     */
    private Integer listViewMaxHeight;

    public ActionSheetDialog(Context context, CharSequence title, CharSequence msg, AdapterStyle adapterStyle, DialogStyle dialogStyle,
            List<? extends ItemMenu> menus, BiConsumer<DialogInterface, ItemMenu> onItemClick) {
        // The same consumer is given to XXFDialog, so setResult(menu) also reaches it, but only
        // after dismissing. A row tap calls it directly.
        super(context, onItemClick);
        this.title = title;
        this.msg = msg;
        this.adapterStyle = adapterStyle;
        this.dialogStyle = dialogStyle;
        // The list is copied, so later changes to the caller's list never reach the adapter. A
        // null list throws here.
        this.menus = new ArrayList<>(menus);
        this.onItemClick = onItemClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = XxfDialogBottomActionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        // A transparent window background and zero decor padding leave the layout's own
        // background, set below, as the only visible sheet, flush with the screen edges.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.xxf_AnimBottomDialog);
        // The sheet is full width and only as tall as its content, and it sits at the bottom
        // because of the gravity set above.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.getRoot().setBackground(dialogStyle.getDialogBg());
        // A null or empty title hides the title view entirely instead of leaving a blank line.
        binding.dialogTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.dialogTitle.setText(title);
        binding.dialogTitle.setTextColor(dialogStyle.getTitleColor());
        binding.dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, dialogStyle.getTitleSize());
        binding.dialogDivider.setBackground(dialogStyle.getDialogDividerBg());
        binding.dialogCancel.setText(msg);
        binding.dialogCancel.setTextColor(dialogStyle.getCancelColor());
        binding.dialogCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, dialogStyle.getCancelSize());
        // Cancel dismisses without calling the consumer, so no menu is reported.
        binding.dialogCancel.setOnClickListener(v -> dismiss());

        ItemAdapter adapter = new ItemAdapter(adapterStyle);
        adapter.bindData(true, menus);
        // The dialog stays open after a tap. The consumer receives it as the DialogInterface and
        // must dismiss it itself if needed.
        adapter.setOnItemClickListener((a, holder, itemView, index, item) -> {
            if (onItemClick != null) {
                try {
                    onItemClick.accept(this, item);
                } catch (Throwable e) {
                    // Runtime exceptions and errors from the consumer pass through unchanged, and
                    // checked ones are rethrown wrapped in a RuntimeException.
                    throw Exceptions.propagate(e);
                }
            }
        });
        binding.dialogRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.dialogRecyclerView.setAdapter(adapter);
        // Applies a height that was set before onCreate, when binding was still null.
        if (listViewMaxHeight != null) {
            binding.dialogRecyclerView.setMaxHeight(listViewMaxHeight);
        }
    }

    /**
     * Caps the height of the menu list (pixels); longer lists scroll.
     */
    public ActionSheetDialog setListViewMaxHeight(int height) {
        listViewMaxHeight = height;
        // Before onCreate, binding is null, and only the stored value takes effect later.
        if (binding != null) {
            binding.dialogRecyclerView.setMaxHeight(height);
        }
        return this;
    }

    /**
     * Binds one menu per row and colours the title by the menu's state using the AdapterStyle.
     */
    private static class ItemAdapter extends XXFRecyclerAdapter<XxfAdapterItemBottomActionBinding, ItemMenu> {
        private final AdapterStyle style;

        ItemAdapter(AdapterStyle style) {
            this.style = style;
        }

        @Override
        public XxfAdapterItemBottomActionBinding onCreateBinding(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
            return XxfAdapterItemBottomActionBinding.inflate(inflater, viewGroup, false);
        }

        @Override
        public void onBindHolder(XXFViewHolder<XxfAdapterItemBottomActionBinding, ItemMenu> holder, ItemMenu menu, int index) {
            XxfAdapterItemBottomActionBinding row = holder.getBinding();
            row.tvItemTitle.setText(menu.getItemTitle());
            // Disabled takes priority over selected, so a row that is both gets the disabled
            // colour.
            row.tvItemTitle.setTextColor(menu.isItemDisable() ? style.getItemTitleDisableColor()
                    : menu.isItemSelected() ? style.getItemTitleSelectedColor() : style.getItemTitleColor());
            row.itemDivider.setBackgroundColor(style.getItemDividerColor());
            // The divider is hidden only on the row whose index is getItemCount() - 1. With a
            // count of 3, rows 0 and 1 show it and row 2 does not.
            row.itemDivider.setVisibility(index == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }
    }
}

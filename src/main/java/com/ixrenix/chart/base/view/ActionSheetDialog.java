/*
 * Skinnable action sheet that shows plain lists as ItemMenu rows and reports the tapped row's
 * model through OnReturnListener. Each static factory builds one ItemMenuImpl per model, picks the
 * row colors and takes the cancel text from resources. It then wraps the caller's listener in a
 * click handler that ignores disabled rows, dismisses the dialog and hands back the model.
 * onCreate caps the list height and keeps a scrollbar visible, and applySkin recolors only the
 * cancel text.
 */
package com.ixrenix.chart.base.view;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixrenix.chart.R;
import com.ixrenix.chart.base.model.ListDialogModel;
import com.module.common.utils.UIUtils;
import com.zenrorel.arch.XXF;
import com.zenrorel.arch.utils.DensityUtil;
import com.zenrorel.view.actiondialog.ItemMenuImpl;
import com.zenrorel.view.base.DialogStyle;
import com.zenrorel.view.config.AdapterStyle;
import com.zenrorel.view.model.ItemMenu;

import io.reactivex.rxjava3.functions.BiConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import skin.support.widget.SkinCompatSupportable;

public class ActionSheetDialog<T> extends com.zenrorel.view.base.ActionSheetDialog implements SkinCompatSupportable {

    /**
     * Row palette for the short constructor: main text color for the selected row, secondary color
     * for the others, plus divider and disabled colors. It is read from the Application context on
     * each call, so each call builds a new style.
     */
    public static AdapterStyle createDefaultSelectStyle() {
        Application application = XXF.getApplication();
        int selectedColor = UIUtils.INSTANCE.getColor(application, com.module.common.R.color.color_text_main);
        int unSelectedColor = UIUtils.INSTANCE.getColor(application, com.module.common.R.color.color_text_second);
        int divider = UIUtils.INSTANCE.getColor(application, R.color.C6);
        int disable = UIUtils.INSTANCE.getColor(application, R.color.C5);
        return new AdapterStyle.Builder()
                .setItemTitleSelectedColor(selectedColor)
                .setItemTitleColor(unSelectedColor)
                .setItemDividerColor(divider)
                .setItemTitleDisableColor(disable)
                .build();
    }

    /**
     * Background, panel color, and title and cancel text at size 16, shared by every factory
     * below.
     */
    public static DialogStyle createDefaultDialogStyle() {
        Application application = XXF.getApplication();
        return new DialogStyle.Builder(UIUtils.INSTANCE.getDrawable(application, R.drawable.arch_bg_action_sheet_dialog),
                UIUtils.INSTANCE.getDrawable(application, com.zenrorel.bktstyles.R.color.BC1))
                .setTitleColor(UIUtils.INSTANCE.getColor(application, R.color.C1)).setTitleSize(16)
                .setCancelColor(UIUtils.INSTANCE.getColor(application, R.color.C4))
                .setCancelSize(16)
                .build();
    }

    public ActionSheetDialog(Context context, CharSequence title, CharSequence msg, List<? extends ItemMenu> menus,
            BiConsumer<DialogInterface, ItemMenu> l) {
        this(context, title, msg, createDefaultSelectStyle(), createDefaultDialogStyle(), menus, l);
    }

    public ActionSheetDialog(Context context, CharSequence title, CharSequence msg, AdapterStyle selectStyle, DialogStyle dialogStyle, List<? extends ItemMenu> menus, BiConsumer<DialogInterface, ItemMenu> l) {
        super(context, title, msg, selectStyle, dialogStyle, menus, l);
    }


    /**
     * Called with the dialog and the model behind the tapped row, after the dialog has been
     * dismissed.
     */
    public interface OnReturnListener<T> {
        void onReturn(ActionSheetDialog dialog, T menu);
    }


    /**
     * Generic picker: each model's toString() becomes its row text, so list elements must be
     * non-null. The row whose model equals selectedText by Objects.equals is marked selected.
     * Unselected rows use the third text color here, not the second one that
     * createDefaultSelectStyle uses.
     */
    public static <T> ActionSheetDialog create(Context context, CharSequence title,
            T selectedText, @NonNull List<T> models, OnReturnListener<T> l) {
        Objects.requireNonNull(models);
        List<ItemMenu> menus = new ArrayList<>();
        for (T model : models) {
            String showText = model.toString();
            boolean selected = Objects.equals(model, selectedText);
            menus.add(new ItemMenuImpl(model, showText, false, selected));
        }
        int selectedColor = UIUtils.INSTANCE.getColor(context, com.module.common.R.color.color_text_main);
        int unSelectedColor = UIUtils.INSTANCE.getColor(context, com.module.common.R.color.color_text_third);
        int divider = UIUtils.INSTANCE.getColor(context, R.color.C6);

        // This style sets no disabled color, unlike createDefaultSelectStyle.
        return new ActionSheetDialog<>(context, title, context.getString(R.string.quxiao_1), new AdapterStyle.Builder()
                .setItemTitleSelectedColor(selectedColor)
                .setItemTitleColor(unSelectedColor)
                .setItemDividerColor(divider)
                .build(), createDefaultDialogStyle(), menus, (dialog, menu) -> {
            // A tap on a disabled row does nothing: the dialog stays open and the listener is not
            // called.
            if (menu.isItemDisable()) {
                return;
            }
            // The dialog is dismissed before the callback, so the listener receives an already
            // closed dialog.
            dialog.dismiss();
            if (l != null) {
                // Unchecked cast back to T; the item is the model passed to ItemMenuImpl above.
                l.onReturn((ActionSheetDialog) dialog, (T) menu.getItem());
            }
        });
    }


    /**
     * Plain list with no selection state: rows are built without a selected flag, and the selected
     * and unselected colors are both C1, so every row looks the same.
     */
    public static ActionSheetDialog<String> createUNSelectable(Context context, CharSequence title,
            @NonNull List<String> models, OnReturnListener<String> l) {
        Objects.requireNonNull(models);
        List<ItemMenu> menus = new ArrayList<>();
        for (String model : models) {
            String showText = model.toString();
            menus.add(new ItemMenuImpl(model, showText, false));
        }
        int selectedColor = UIUtils.INSTANCE.getColor(context, R.color.C1);
        int unSelectedColor = UIUtils.INSTANCE.getColor(context, R.color.C1);
        int divider = UIUtils.INSTANCE.getColor(context, R.color.C6);
        return new ActionSheetDialog<>(context, title, context.getString(R.string.quxiao_1), new AdapterStyle.Builder()
                .setItemTitleSelectedColor(selectedColor)
                .setItemTitleColor(unSelectedColor)
                .setItemDividerColor(divider)
                .build(), createDefaultDialogStyle(), menus, (dialog, menu) -> {
            if (menu.isItemDisable()) {
                return;
            }
            dialog.dismiss();
            if (l != null) {
                l.onReturn((ActionSheetDialog) dialog, (String) menu.getItem());
            }
        });
    }


    /**
     * @param selectedText 默认选中文本
     */
    @Deprecated
    public static <F extends ListDialogModel> ActionSheetDialog create(Context context, CharSequence title,
            String selectedText, @NonNull List<F> models, OnReturnListener<F> l) {
        // Deprecated overload for ListDialogModel rows, where selection is matched by text and
        // clickability comes from enableClick.
        Objects.requireNonNull(models);
        List<ItemMenu> menus = new ArrayList<>();
        for (F model : models) {
            String showText;
            // The context-aware text is preferred, with getShowText() as the fallback when it is
            // empty; with the base class both are empty, so the row text is "".
            if (TextUtils.isEmpty(model.getShowText(context))) {
                // 默认使用原来getShowText
                showText = model.getShowText();
            } else {
                // 使用新的getShowText
                showText = model.getShowText(context);
            }
            // Matched by text, so several rows with equal text are all marked selected, and a null
            // selectedText matches only rows whose text is also null.
            if (TextUtils.equals(selectedText, showText)) {
                // A row whose enableClick() returns false is marked disabled, and the click
                // handler below then ignores it.
                menus.add(new ItemMenuImpl(model, showText, !model.enableClick(), true));
            } else {
                menus.add(new ItemMenuImpl(model, showText, !model.enableClick(), false));
            }
        }
        int selectedColor = UIUtils.INSTANCE.getColor(context, com.module.common.R.color.color_text_main);
        int unSelectedColor = UIUtils.INSTANCE.getColor(context, com.module.common.R.color.color_text_second);
        int divider = UIUtils.INSTANCE.getColor(context, R.color.C6);

        return new ActionSheetDialog<>(context, title, context.getString(R.string.quxiao_1),
                new AdapterStyle.Builder()
                        .setItemTitleSelectedColor(selectedColor)
                        .setItemTitleColor(unSelectedColor)
                        .setItemDividerColor(divider)
                        .build(), createDefaultDialogStyle(), menus, (dialog, menu) -> {
            if (menu.isItemDisable()) {
                return;
            }
            dialog.dismiss();
            if (l != null) {
                l.onReturn((ActionSheetDialog) dialog, (F) menu.getItem());
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // After the base setup, the list is capped at the height of eight 50dp rows, for example
        // 150 px each at 3x density, 1200 px in total, and its scrollbar is made visible.
        super.onCreate(savedInstanceState);
        // 解决最大高度
        setListViewMaxHeight(DensityUtil.dip2px(50) * 8);
        binding.dialogRecyclerView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.dialogRecyclerView.setVerticalScrollBarEnabled(true);
        // setVerticalScrollbarThumbDrawable exists only from Android 10 (API 29), so older devices
        // keep the default thumb.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.dialogRecyclerView.setVerticalScrollbarThumbDrawable(
                    UIUtils.INSTANCE.getDrawable(getContext(), R.drawable.icon_scroll_bar_thumb_vertical));
        }
        // Without this the scrollbar fades out once scrolling stops.
        binding.dialogRecyclerView.setScrollbarFadingEnabled(false);

    }

    /**
     * Sends the max height to the RecyclerView and returns this so calls can be chained.
     */
    @Override
    public ActionSheetDialog setListViewMaxHeight(int height) {
        binding.dialogRecyclerView.setMaxHeight(height);
        return this;
    }

    /**
     * Only the cancel text changes with the skin; the row and title colors keep the values
     * resolved when the dialog was built.
     */
    @Override
    public void applySkin() {
        binding.dialogCancel.setTextColor(UIUtils.INSTANCE.getColor(getContext(), R.color.C4));
    }
}

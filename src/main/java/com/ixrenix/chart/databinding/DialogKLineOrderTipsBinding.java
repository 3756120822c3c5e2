/*
 * Binds the dialog_k_line_order_tips layout: a LinearLayout root holding a confirm button, a
 * content text, an image and a title. inflate creates the views and passes them to bind, which
 * resolves the four ids in order and builds the binding only when all of them are found. Otherwise
 * it throws a NullPointerException that names the first id it could not find.
 */
package com.ixrenix.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.chart.R;

public final class DialogKLineOrderTipsBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind's cast requires the passed view to be a LinearLayout.
     */
    private final LinearLayout rootView;

    public final Button btnConfirm;

    public final TextView content;

    public final ImageView image;

    public final TextView title;

    private DialogKLineOrderTipsBinding(LinearLayout rootView, Button btnConfirm, TextView content,
            ImageView image, TextView title) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.content = content;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogKLineOrderTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree, so the caller adds getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogKLineOrderTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView, not by the inflater, so a call with a null parent must
        // pass false or addView throws.
        View root = inflater.inflate(R.layout.dialog_k_line_order_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogKLineOrderTipsBinding bind(@NonNull View rootView) {
        int id;
        // Any break from this block skips the constructor and goes to the error path, with id
        // still holding the lookup that failed.
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null, so every public field of the
            // result is set.
            return new DialogKLineOrderTipsBinding((LinearLayout) rootView, btnConfirm, content,
                    image, title);
        }
        // The resource name makes the message show the layout id rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

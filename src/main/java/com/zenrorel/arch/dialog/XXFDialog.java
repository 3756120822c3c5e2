package com.zenrorel.arch.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.BiConsumer;

/**
 * Dialog that ends with a result of type R, handed to the consumer given at construction.
 */
public class XXFDialog<R> extends AppCompatDialog {
    private final BiConsumer<DialogInterface, R> dialogConsumer;

    public XXFDialog(@NonNull Context context, @Nullable BiConsumer<DialogInterface, R> dialogConsumer) {
        super(context);
        this.dialogConsumer = dialogConsumer;
    }

    /**
     * Closes the dialog, then passes the result to the consumer, if there is one.
     */
    public void setResult(R result) {
        dismiss();
        if (dialogConsumer != null) {
            try {
                dialogConsumer.accept(this, result);
            } catch (Throwable e) {
                throw Exceptions.propagate(e);
            }
        }
    }
}

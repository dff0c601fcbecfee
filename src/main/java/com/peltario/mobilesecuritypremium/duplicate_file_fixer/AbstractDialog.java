/*
 * Builds the shared content of a custom alert dialog. The subclass supplies the Dialog in mDialog,
 * and createView inflates layout_alert_dialog, fills title and message, wires each DialogButton
 * and picks the Lottie animation source. A null title, message or button hides the matching view.
 * The animation comes from mAnimationResId first, then from mAnimationFile, and is hidden when
 * neither is set. show, dismiss and cancel do nothing while mDialog is null, so a subclass must
 * assign it before they take effect.
 */
package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.peltario.mobilesecuritypremium.R;

/**
 * Base of MaterialDialog: holds title, message, the two buttons and the Lottie animation, builds
 * the content view from layout_alert_dialog, and shows or dismisses the Dialog a subclass puts in
 * mDialog. Button listeners receive this dialog as the package's DialogInterface.
 */
public abstract class AbstractDialog implements DialogInterface {

    /**
     * These two values are the which argument a button's OnClickListener receives.
     */
    public static final int BUTTON_POSITIVE = 1;
    public static final int BUTTON_NEGATIVE = -1;
    /** The "not set" value of an icon or animation resource id. */
    public static final int NO_RESOURCE = -111;

    /**
     * Left null by this class; a subclass assigns it, usually wrapping the view from createView.
     */
    protected Dialog mDialog;
    protected Activity mActivity;
    protected String title;
    protected String message;
    protected boolean mCancelable;
    protected DialogButton mPositiveButton;
    protected DialogButton mNegativeButton;
    protected int mAnimationResId;
    protected String mAnimationFile;

    protected AbstractDialog(Activity activity, String title, String message, boolean isCancelable,
                             DialogButton positiveButton, DialogButton negativeButton,
                             int animationResId, String animationFile) {
        this.mActivity = activity;
        this.title = title;
        this.message = message;
        this.mCancelable = isCancelable;
        this.mPositiveButton = positiveButton;
        this.mNegativeButton = negativeButton;
        this.mAnimationResId = animationResId;
        this.mAnimationFile = animationFile;
    }

    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // LayoutInflater.inflate with a non-null container attaches the layout to it and returns
        // the container, and with a null container returns the inflated root; either way the
        // findViewById calls below search the new views.
        View view = inflater.inflate(R.layout.layout_alert_dialog, container);
        TextView titleView = view.findViewById(R.id.textView_title);
        TextView messageView = view.findViewById(R.id.textView_message);
        Button positive = view.findViewById(R.id.button_positive);
        Button negative = view.findViewById(R.id.button_negative);
        LottieAnimationView animationView = view.findViewById(R.id.animation_view);

        if (title != null) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (message != null) {
            messageView.setText(message);
        } else {
            messageView.setVisibility(View.GONE);
        }
        setUpButton(positive, mPositiveButton, BUTTON_POSITIVE);
        setUpButton(negative, mNegativeButton, BUTTON_NEGATIVE);

        // The resource id wins when both sources are given; with mAnimationResId equal to
        // NO_RESOURCE and a file name such as "x.json", the file is played instead.
        if (mAnimationResId != NO_RESOURCE) {
            animationView.setAnimation(mAnimationResId);
            animationView.playAnimation();
        } else if (mAnimationFile != null) {
            animationView.setAnimation(mAnimationFile);
            animationView.playAnimation();
        } else {
            animationView.setVisibility(View.GONE);
        }
        return view;
    }

    private void setUpButton(Button button, DialogButton dialogButton, int which) {
        if (dialogButton == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(dialogButton.getTitle());
        // The icon goes on the start side; the zeros leave the other three sides without a
        // drawable.
        if (dialogButton.getIcon() != NO_RESOURCE) {
            button.setCompoundDrawablesWithIntrinsicBounds(dialogButton.getIcon(), 0, 0, 0);
        }
        // The click only calls the listener and does not close the dialog, so a listener that
        // wants that must call dismiss on the DialogInterface it receives; a button without a
        // listener does nothing.
        button.setOnClickListener(v -> {
            if (dialogButton.getOnClickListener() != null) {
                // Passing this dialog lets the listener call dismiss or cancel, which reach
                // mDialog.
                dialogButton.getOnClickListener().onClick(AbstractDialog.this, which);
            }
        });
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    @Override
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void cancel() {
        if (mDialog != null) {
            mDialog.cancel();
        }
    }

    /**
     * Called with the dialog and which button (BUTTON_POSITIVE or BUTTON_NEGATIVE) was pressed.
     */
    public interface OnClickListener {
        void onClick(DialogInterface dialogInterface, int which);
    }
}

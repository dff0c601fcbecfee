/*
 * Creates a dialog whose title, message, buttons and animation go to AbstractDialog and whose
 * content comes from its createView. The nested Builder collects these values through chained
 * setters, and build() passes them all to the protected constructor. The constructor hands them to
 * super, then wraps the created view in an AlertDialog stored in mDialog.
 */
package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public class MaterialDialog  extends AbstractDialog {

    protected MaterialDialog(
            Activity activity,
            String title,
            String message,
            boolean isCancelable,
            DialogButton positiveButton,
            DialogButton negativeButton,
            int animationRes,
            String animationFile
    ) {
        // Java requires super to run first, so the parent has received every value before
        // createView is called.
        super(
                activity,
                title,
                message,
                isCancelable,
                positiveButton,
                negativeButton,
                animationRes,
                animationFile
        );

        // Setup AlertDialog Builder.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(createView(activity.getLayoutInflater(), null));
        builder.setCancelable(isCancelable);
        // mDialog is inherited; the dialog is created here but not shown.
        mDialog = builder.create();
    }

    /**
     * Fields start unset: texts and buttons are null, isCancelable is false, and animationResId is
     * -111, the same value the short button setters pass as the icon.
     */
    public static class Builder {

        private String title;
        private String message;
        private boolean isCancelable;
        private DialogButton positiveButton;
        private DialogButton negativeButton;
        private int animationResId = -111;
        private String animationFile;

        private Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.isCancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(String text, AbstractDialog.OnClickListener listener) {
            return setPositiveButton(text, -111, listener);
        }

        /**
         * Each call replaces any earlier positive button with a new DialogButton.
         */
        public Builder setPositiveButton(String text, int iconRes, AbstractDialog.OnClickListener listener) {
            this.positiveButton = new DialogButton(text, iconRes, listener);
            return this;
        }

        public Builder setNegativeButton(String text, AbstractDialog.OnClickListener listener) {
            return setNegativeButton(text, -111, listener);
        }

        public Builder setNegativeButton(String text, int iconRes, AbstractDialog.OnClickListener listener) {
            this.negativeButton = new DialogButton(text, iconRes, listener);
            return this;
        }

        /**
         * The two setAnimation overloads fill separate fields, so both can be set and both reach
         * the constructor.
         */
        public Builder setAnimation(int animationId) {
            this.animationResId = animationId;
            return this;
        }

        public Builder setAnimation(String animationUrl) {
            this.animationFile = animationUrl;
            return this;
        }

        /**
         * Each call builds a new dialog from the current field values; two builds share the same
         * DialogButton objects, because only the references are passed.
         */
        public MaterialDialog build() {
            return new MaterialDialog(
                    activity,
                    this.title,
                    this.message,
                    this.isCancelable,
                    this.positiveButton,
                    this.negativeButton,
                    this.animationResId,
                    this.animationFile
            );
        }
    }
}

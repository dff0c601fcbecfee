package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

/**
 * A button of an AbstractDialog: its text, an icon resource (-111 for none) and its click listener.
 */
public class DialogButton {
    private final String title;
    private final int icon;
    private final AbstractDialog.OnClickListener onClickListener;

    public DialogButton(String title, int icon, AbstractDialog.OnClickListener onClickListener) {
        this.title = title;
        this.icon = icon;
        this.onClickListener = onClickListener;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public AbstractDialog.OnClickListener getOnClickListener() {
        return onClickListener;
    }
}

package app.download.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.downloader.settings.ConnectionConfig;

/**
 * The add dialog's connection-count options: each child of the container is one option whose text
 * is the count. A tap selects it; the selected count is used for the next task built.
 */
public final class ThreadCountBinder implements View.OnClickListener {
    public final AddDialogBuilder builder;
    public final EditText titleInput;
    public final ViewGroup container;

    public ThreadCountBinder(AddDialogBuilder builder, EditText titleInput, ViewGroup container) {
        this.builder = builder;
        this.titleInput = titleInput;
        this.container = container;
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        select(this.container.indexOfChild(view));
    }

    public final void select(int index) {
        AddTaskViewHolder.selectedIndex = index;
        for (int i = 0; i < this.container.getChildCount(); i++) {
            View option = this.container.getChildAt(i);
            option.setSelected(i == index);
            if (i == index && option instanceof TextView) {
                try {
                    ConnectionConfig.pendingConnectionCount = Integer.parseInt(((TextView) option).getText().toString().trim());
                } catch (NumberFormatException e) {
                    ConnectionConfig.pendingConnectionCount = 0;
                }
            }
        }
    }
}

// Stand-in for com.codekidlabs.storagechooser.fragments.ChooserDialogFragment (the storage chooser
// library, not served; the app names it i3.e.a.l.c): without a path, the list of the device's
// storages with their free space; with one, that folder's subfolders to go into, ".." to go up, and
// OK to choose it.
package com.codekidlabs.storagechooser.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.codekidlabs.storagechooser.StorageChooser;
import com.codekidlabs.storagechooser.models.Config;
import com.codekidlabs.storagechooser.utils.DiskUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This stub draws both the storage list and the folder list in one class, picking between them by
 * whether a path argument was given. In the library, DiskUtil.showSecondaryChooser opens a
 * separate SecondaryChooserFragment for the folders.
 */
public class ChooserDialogFragment extends DialogFragment {
    private static final String ARG_PATH = "path";

    public static ChooserDialogFragment newInstance(String path) {
        ChooserDialogFragment fragment = new ChooserDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Config config = StorageChooser.sConfig;
        String path = getArguments() != null ? getArguments().getString(ARG_PATH) : null;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (config == null) {
            return builder.create();
        }
        if (path == null) {
            List<String> roots = storageRoots(getActivity());
            builder.setAdapter(new StorageAdapter(roots, config.isShowMemoryBar()), (dialog, which) -> {
                String root = roots.get(which);
                if (config.isAllowCustomPath()) {
                    DiskUtil.showSecondaryChooser(root, config);
                } else {
                    select(root);
                }
            });
        } else {
            File dir = new File(path);
            boolean folders = StorageChooser.DIRECTORY_CHOOSER.equals(config.getSecondaryAction());
            List<File> entries = new ArrayList<>();
            File[] children = dir.listFiles();
            if (children != null) {
                Arrays.sort(children);
                for (File child : children) {
                    if (!child.isHidden() && (child.isDirectory() || !folders)) {
                        entries.add(child);
                    }
                }
            }
            String[] names = new String[entries.size() + 1];
            names[0] = "..";
            for (int i = 0; i < entries.size(); i++) {
                names[i + 1] = entries.get(i).getName() + (entries.get(i).isDirectory() ? "/" : "");
            }
            builder.setTitle(path);
            builder.setItems(names, (dialog, which) -> {
                File target = which == 0 ? dir.getParentFile() : entries.get(which - 1);
                if (target == null || !target.canRead()) {
                    DiskUtil.showSecondaryChooser(path, config);
                } else if (target.isDirectory()) {
                    DiskUtil.showSecondaryChooser(target.getAbsolutePath(), config);
                } else {
                    select(target.getAbsolutePath());
                }
            });
            if (folders) {
                builder.setPositiveButton(android.R.string.ok, (dialog, which) -> select(path));
            }
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        return builder.create();
    }

    private void select(String path) {
        if (StorageChooser.onSelectListener != null) {
            StorageChooser.onSelectListener.onSelect(path);
        }
        dismissAllowingStateLoss();
    }

    /** The root folder of each mounted storage, the primary one first. */
    private static List<String> storageRoots(Context context) {
        List<String> roots = new ArrayList<>();
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir == null) {
                continue;
            }
            String path = dir.getAbsolutePath();
            int app = path.indexOf("/Android/data/");
            String root = app > 0 ? path.substring(0, app) : path;
            if (!roots.contains(root)) {
                roots.add(root);
            }
        }
        if (roots.isEmpty()) {
            roots.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        return roots;
    }

    private static final class StorageAdapter extends BaseAdapter {
        private final List<String> roots;
        private final boolean memoryBar;

        StorageAdapter(List<String> roots, boolean memoryBar) {
            this.roots = roots;
            this.memoryBar = memoryBar;
        }

        @Override
        public int getCount() {
            return roots.size();
        }

        @Override
        public Object getItem(int position) {
            return roots.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            String root = roots.get(position);
            long free = 0;
            long total = 0;
            try {
                StatFs stat = new StatFs(root);
                free = stat.getAvailableBytes();
                total = stat.getTotalBytes();
            } catch (IllegalArgumentException e) {
                // not mounted any more: shown without sizes
            }
            TextView name = new TextView(context);
            name.setText(root);
            row.addView(name);
            TextView space = new TextView(context);
            space.setText(Formatter.formatShortFileSize(context, free) + " / " + Formatter.formatShortFileSize(context, total));
            row.addView(space);
            if (memoryBar && total > 0) {
                ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                bar.setProgress((int) ((total - free) * 100 / total));
                row.addView(bar);
            }
            return row;
        }
    }
}

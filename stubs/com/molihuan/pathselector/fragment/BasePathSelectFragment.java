// Stand-in for the path selector's dialog (com.molihuan:pathselector, not served): the folders under
// the current one in a list (a tap enters one, ".." goes up); OK hands the current folder to the handler.
package com.molihuan.pathselector.fragment;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.molihuan.pathselector.d.b_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BasePathSelectFragment {
    private final Dialog dialog;
    private final TextView pathView;
    private final ArrayAdapter<String> adapter;
    private File current;

    public BasePathSelectFragment(Context ctx, String startPath, b_2 title, int titleColor,
                                  com.molihuan.pathselector.f.b_2 handler) {
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(ctx);
        titleView.setText(title.text);
        titleView.setTextSize(title.size);
        titleView.setTextColor(title.color);
        titleView.setBackgroundColor(titleColor);
        pathView = new TextView(ctx);
        adapter = new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView list = new ListView(ctx);
        list.setAdapter(adapter);
        list.setOnItemClickListener((p, v, pos, id) -> open(pos == 0 ? current.getParentFile() : new File(current, adapter.getItem(pos))));
        Button ok = new Button(ctx);
        ok.setText(handler.font.text);
        ok.setTextSize(handler.font.size);
        ok.setTextColor(handler.font.color);
        ok.setBackgroundColor(titleColor);
        ok.setOnClickListener(v -> handler.b(v, pathView, new ArrayList<>(), current.getAbsolutePath(), this));
        root.addView(titleView);
        root.addView(pathView);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (300 * ctx.getResources().getDisplayMetrics().density)));
        root.addView(ok);
        dialog = new Dialog(ctx);
        dialog.setContentView(root);
        open(new File(startPath));
        dialog.show();
    }

    private void open(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        current = dir;
        pathView.setText(dir.getAbsolutePath());
        List<String> names = new ArrayList<>();
        File[] subs = dir.listFiles(File::isDirectory);
        if (subs != null) for (File f : subs) names.add(f.getName());
        names.sort(null);
        adapter.clear();
        adapter.add("..");
        adapter.addAll(names);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

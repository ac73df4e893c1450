// Stand-in for the image editor's EditImageActivity (com.xinlan:imageeditlibrary, not served): shows
// the photo; Save writes it as JPEG to the output path, hands the path back through SharedPreferences
// "myPrefs"/"key" and closes.
package com.xinlan.imageeditlibrary.editimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;

public class EditImageActivity extends Activity {

    /**
     * In the library, start is a static method taking an Activity; this stub is an instance method
     * that also accepts a plain Context, which it starts as a new task with no result.
     */
    public void start(Context context, String editImagePath, String outputPath, int requestCode) {
        Intent intent = new Intent(context, EditImageActivity.class)
                .putExtra("file_path", editImagePath).putExtra("extra_output", outputPath);
        if (context instanceof Activity) ((Activity) context).startActivityForResult(intent, requestCode);
        else context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The library's editor offers tools such as crop, rotate, filters, stickers, text and paint;
     * this stub only shows the photo and saves it unchanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("file_path"));
        String output = getIntent().getStringExtra("extra_output");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(bitmap);
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> {
            try (FileOutputStream out = new FileOutputStream(output)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                return; // nothing saved, the editor stays open
            }
            getSharedPreferences("myPrefs", MODE_PRIVATE).edit().putString("key", output).apply();
            setResult(RESULT_OK, new Intent().putExtra("extra_output", output));
            finish();
        });
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(save);
        setContentView(root);
    }
}

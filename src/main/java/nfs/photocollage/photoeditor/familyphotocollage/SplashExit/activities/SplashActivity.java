/*
 * Gives the home screen an Add Text button that starts AddTextActivity for a result. When that
 * result comes back OK, the bitmap held in AddTextActivity's static resultBitmap field goes into
 * the result image view. The image view is looked up only in onCreate, so onActivityResult relies
 * on onCreate having run first.
 */
package nfs.photocollage.photoeditor.familyphotocollage.SplashExit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import nfs.photocollage.photoeditor.familyphotocollage.R;
import nfs.photocollage.photoeditor.familyphotocollage.act.AddTextActivity;

import unnamed.BaseActivity;

/**
 * The home screen the splash opens: Add Text starts the text dialog, and its bitmap is shown here.
 */
public class SplashActivity extends BaseActivity {
    /**
     * Request code checked in onActivityResult; any other code, or a result other than OK, leaves
     * the image as it was.
     */
    public static final int REQUEST_ADD_TEXT = 1;
    public ImageView resultImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        resultImage = findViewById(R.id.iv_result);
        findViewById(R.id.btn_add_text).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivityForResult(new Intent(SplashActivity.this, AddTextActivity.class), REQUEST_ADD_TEXT);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_TEXT && resultCode == RESULT_OK) {
            resultImage.setImageBitmap(AddTextActivity.resultBitmap);
        }
    }
}

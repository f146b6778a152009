package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stands in for uCrop's crop screen (com.github.yalantis:ucrop, not served): reads the image at
 * the InputUri extra, cuts the centred largest part with the AspectRatioX:AspectRatioY ratio,
 * scales it down to MaxSizeX x MaxSizeY, writes it as JPEG to the OutputUri extra and returns
 * RESULT_OK with the OutputUri; on failure RESULT_ERROR (96) with the Error extra.
 */
public class UCropActivity extends Activity {
    private static final String P = "com.yalantis.ucrop.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri input = in.getParcelableExtra(P + "InputUri");
        Uri output = in.getParcelableExtra(P + "OutputUri");
        try (InputStream is = getContentResolver().openInputStream(input)) {
            Bitmap src = BitmapFactory.decodeStream(is);
            float rx = in.getFloatExtra(P + "AspectRatioX", 0), ry = in.getFloatExtra(P + "AspectRatioY", 0);
            int w = src.getWidth(), h = src.getHeight();
            if (rx > 0 && ry > 0) {
                if (w * ry > h * rx) w = Math.round(h * rx / ry); else h = Math.round(w * ry / rx);
            }
            Bitmap cut = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, Math.max(1, w), Math.max(1, h));
            int mx = in.getIntExtra(P + "MaxSizeX", 0), my = in.getIntExtra(P + "MaxSizeY", 0);
            if (mx > 0 && my > 0 && (cut.getWidth() > mx || cut.getHeight() > my)) {
                float s = Math.min((float) mx / cut.getWidth(), (float) my / cut.getHeight());
                cut = Bitmap.createScaledBitmap(cut, Math.max(1, Math.round(cut.getWidth() * s)), Math.max(1, Math.round(cut.getHeight() * s)), true);
            }
            try (OutputStream os = getContentResolver().openOutputStream(output)) {
                cut.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            setResult(RESULT_OK, new Intent().putExtra(P + "OutputUri", output));
        } catch (Exception e) {
            setResult(96, new Intent().putExtra(P + "Error", e));
        }
        finish();
    }
}

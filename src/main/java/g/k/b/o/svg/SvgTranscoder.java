/*
 * Wraps a Picture from svg.a in a PictureDrawable, sizing it from doc.r, doc.s and viewbox. Both r
 * and s are used when neither has b equal to c1.percent; otherwise one of them is scaled by the
 * viewbox c:d ratio, and 512 by 512 is the fallback.
 */
package g.k.b.o.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import g.f.a.g_2;

public class SvgTranscoder implements ResourceTranscoder<g_2, PictureDrawable> {

  @Nullable
  @Override
  public Resource<PictureDrawable> transcode(@NonNull Resource<g_2> toTranscode,
      @NonNull Options options) {
    g_2 svg = toTranscode.get();
    g_2.e0 doc = svg.a_4;
    g_2.a viewbox = doc.o;
    g_2.o width = doc.r;
    Picture picture;
    if (width != null && width.b != g_2.c1.percent &&
        doc.s != null && doc.s.b != g_2.c1.percent) {
      float w = width.a(svg.b_3);
      float h = svg.a_4.s.a(svg.b_3);
      picture = svg.a((int) Math.ceil(w), (int) Math.ceil(h), null);
    } else if (svg.a_4.r != null && viewbox != null) {
      float w = svg.a_4.r.a(svg.b_3);
      // Height keeps the viewbox proportion: r giving 300 with viewbox c 600 and d 400 yields h
      // 200, and Math.ceil rounds any fraction up, so 200.1 becomes 201.
      float h = w * (viewbox.d) / viewbox.c;
      picture = svg.a((int) Math.ceil(w), (int) Math.ceil(h), null);
    } else if (svg.a_4.s != null && viewbox != null) {
      float h = svg.a_4.s.a(svg.b_3);
      float w = h * (viewbox.c) / viewbox.d;
      picture = svg.a((int) Math.ceil(w), (int) Math.ceil(h), null);
    } else {
      // Reached when viewbox is null and the first branch failed, or when doc has neither r nor s.
      picture = svg.a(512, 512, null);
    }
    PictureDrawable drawable = new PictureDrawable(picture);
    return new SimpleResource<PictureDrawable>(drawable);
  }

}

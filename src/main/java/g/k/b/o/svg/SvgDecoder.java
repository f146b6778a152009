/*
 * Reads the whole stream into text and parses it with AndroidSVG, first inside a fixed 400x400 svg
 * wrapper and, if that fails, again without it. The size Glide requested is then set on the parsed
 * document, which is returned as a SimpleResource.
 */
package g.k.b.o.svg;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import app.util.LogUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Glide decoder that reads the whole stream into text and passes it to SVG.getFromString twice at
 * most: first wrapped in a fixed root element, then bare.
 */
public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

  /**
   * Never declines a stream, so input that cannot be parsed fails later in decode as an
   * IOException rather than being skipped here.
   */
  @Override
  public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
    return true;
  }

  @Override
  public Resource<SVG> decode(@NonNull InputStream source, int width, int height,
      @NonNull Options options) throws IOException {
    StringBuilder stringBuilder = new StringBuilder();
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    BufferedInputStream bi = new BufferedInputStream(source);
    byte[] buffer = new byte[2048];
    for (int i = bi.read(buffer); i != -1; i = bi.read(buffer)) {
      bytes.write(buffer, 0, i);
    }
    // ByteArrayOutputStream.toString() decodes the bytes with the platform default charset.
    stringBuilder.append(bytes.toString());
    SVG svg = null;
    try {
      String prefix = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n"
          + "<svg width=\"400\" height=\"400\" xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 400 400\">";
      // Wrapping lets a bare fragment, such as a lone path element, parse as a complete document.
      stringBuilder.insert(0, prefix);
      stringBuilder.append("</svg>");
      svg = SVG.getFromString(stringBuilder.toString());
    } catch (SVGParseException e) {
      String msg = "Cannot load SVG from stream with path data, " + e;
      try {
        // 去掉头部插入的前缀(127 个字符).
        stringBuilder.delete(0, 127);
        int length = stringBuilder.length();
        // 去掉尾部"</svg>".
        stringBuilder.delete(length - 6, length);
        svg = SVG.getFromString(stringBuilder.toString());
      } catch (SVGParseException e2) {
        msg = "Cannot load SVG from stream with a header, " + e2;
        LogUtils.errorMessage(msg);
        throw new IOException("Cannot load SVG from stream with a header", e2);
      }
    }
    // Glide's requested width and height replace whatever size the document or the wrapper
    // declared.
    svg.setDocumentWidth(width);
    svg.setDocumentHeight(height);
    return new SimpleResource<>(svg);
  }
}

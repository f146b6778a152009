package app.util.compress;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** One image to compress: the stream the compressor reads it through, closed again by release(). */
public class CompressTaskBase {

    private InputStream stream;

    public InputStream open(String path) throws IOException {
        release();
        stream = new FileInputStream(path);
        return stream;
    }

    public void release() {
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException ignored) {
        }
        stream = null;
    }
}

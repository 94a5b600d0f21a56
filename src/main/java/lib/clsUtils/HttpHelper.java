/*
 * Downloads a URL into memory through HttpURLConnection. getBytes opens the connection, applies
 * the timeouts and the cookie, rejects any status except 200 and reads the whole body. getHtml
 * decodes those bytes as UTF-8 whatever charset the server names.
 */
package lib.clsUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches a page, sending the cookie when there is one. The timeouts are in milliseconds, 0 for none.
 */
public class HttpHelper {
    public String getHtml(String url, String cookie, int connectTimeout, int readTimeout) throws IOException {
        return new String(getBytes(url, cookie, connectTimeout, readTimeout), StandardCharsets.UTF_8);
    }

    public byte[] getBytes(String url, String cookie, int connectTimeout, int readTimeout) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            if (cookie != null && cookie.length() > 0) {
                connection.setRequestProperty("Cookie", cookie);
            }
            // Any status other than 200 becomes an IOException carrying the code and the message,
            // so callers see a single failure path.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(connection.getResponseCode() + " " + connection.getResponseMessage());
            }
            return readAll(connection.getInputStream());
        } finally {
            // Runs after the body has been read fully or after any failure, so the connection is
            // released either way.
            connection.disconnect();
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        // Closes the stream it is given when done, even on error.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}

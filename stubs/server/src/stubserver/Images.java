// Stand-in for the app's server: the image store behind UploadImage and GET /image/<key>.
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Uploaded bytes by key. Keys under "seed/" name the operator's pictures from seed.json; they are
 * drawn as plain placeholders on first request, since the seed carries no picture files.
 */
class Images {
    private final Map<String, byte[]> stored = new ConcurrentHashMap<>();

    /** Stores an upload under "bucket/uuid.ext" and returns that key. */
    String put(String bucket, byte[] bytes) {
        String b = bucket == null || bucket.isEmpty() ? "upload" : bucket.replaceAll("[^A-Za-z0-9_-]", "");
        String key = b + "/" + UUID.randomUUID().toString().replace("-", "") + extension(bytes);
        stored.put(key, bytes);
        return key;
    }

    void putAt(String key, byte[] bytes) {
        stored.put(key, bytes);
    }

    boolean has(String key) {
        return stored.containsKey(key);
    }

    /** The stored bytes, a drawn placeholder for a seed key, or null. */
    byte[] get(String key) {
        byte[] b = stored.get(key);
        if (b == null && key.startsWith("seed/")) {
            b = placeholder(key);
            stored.put(key, b);
        }
        return b;
    }

    static String contentType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') return "image/png";
        return "application/octet-stream";
    }

    private static String extension(byte[] b) {
        String t = contentType(b);
        return t.equals("image/jpeg") ? ".jpg" : t.equals("image/gif") ? ".gif" : t.equals("image/png") ? ".png" : "";
    }

    /** A 320x200 block in a colour taken from the key, with a lighter band across it. */
    private static byte[] placeholder(String key) {
        int h = key.hashCode();
        Color c = new Color(120 + (h & 0x7f), 120 + ((h >> 8) & 0x7f), 120 + ((h >> 16) & 0x7f));
        BufferedImage img = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, 320, 200);
        g.setColor(c.brighter());
        g.fillRect(0, 80, 320, 40);
        g.dispose();
        return png(img);
    }

    /**
     * A code picture for text: a 25x25 module grid with three corner finder squares and the other
     * modules set from the MD5 bits of the text. It identifies the text visually; it is not a
     * scannable QR symbol.
     */
    static byte[] codePicture(String text) {
        byte[] bits = new byte[64];
        for (int i = 0; i < 4; i++) {
            System.arraycopy(Store.md5Bytes(text + ":" + i), 0, bits, 16 * i, 16);
        }
        int n = 25, m = 8, side = n * m + 2 * 4 * m;
        BufferedImage img = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, side, side);
        g.setColor(Color.BLACK);
        int k = 0;
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                boolean on;
                int fx = x < 7 ? x : x >= n - 7 ? x - (n - 7) : -1;
                int fy = y < 7 ? y : y >= n - 7 ? y - (n - 7) : -1;
                if (fx >= 0 && fy >= 0 && !(x >= n - 7 && y >= n - 7)) {
                    on = fx == 0 || fx == 6 || fy == 0 || fy == 6 || (fx >= 2 && fx <= 4 && fy >= 2 && fy <= 4);
                } else {
                    int bit = k++ % (bits.length * 8);
                    on = ((bits[bit / 8] >> (bit % 8)) & 1) == 1;
                }
                if (on) g.fillRect(4 * m + x * m, 4 * m + y * m, m, m);
            }
        }
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

// Stand-in for the app's backend server (not available here): the pictures its data names. Each path gets a plain
// solid-colour PNG (or a one-shape SVG for *.svg), its colour taken from the path's hash. A name ending in
// "-<w>x<h>" (e.g. "images/splash/1-720x1280.png") sets the PNG size; otherwise it is 96x96.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Placeholder {

    private static final Pattern SIZE = Pattern.compile("-(\\d{1,4})x(\\d{1,4})\\.[a-z]+$");

    private Placeholder() {
    }

    static int colour(String path) {
        int h = path.hashCode() * 0x9E3779B1;
        int r = 0x50 + ((h >>> 16) & 0x7f), g = 0x50 + ((h >>> 8) & 0x7f), b = 0x50 + (h & 0x7f);
        return (r << 16) | (g << 8) | b;
    }

    static byte[] svg(String path) {
        String s = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"48\" height=\"48\" viewBox=\"0 0 48 48\">"
                + "<rect x=\"6\" y=\"6\" width=\"36\" height=\"36\" rx=\"10\" fill=\"" + String.format("#%06x", colour(path)) + "\"/></svg>";
        return s.getBytes(StandardCharsets.UTF_8);
    }

    static byte[] png(String path) {
        int w = 96, h = 96;
        Matcher m = SIZE.matcher(path);
        if (m.find()) {
            w = Math.max(1, Integer.parseInt(m.group(1)));
            h = Math.max(1, Integer.parseInt(m.group(2)));
        }
        int c = colour(path);
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (c >> 16);
                raw[i++] = (byte) (c >> 8);
                raw[i++] = (byte) c;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = {0, 0, 0, 0, 0, 0, 0, 0, 8, 2, 0, 0, 0}; // 8-bit RGB
        put32(ihdr, 0, w);
        put32(ihdr, 4, h);
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] len = new byte[4];
        put32(len, 0, data.length);
        out.writeBytes(len);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] c = new byte[4];
        put32(c, 0, (int) crc.getValue());
        out.writeBytes(c);
    }

    private static void put32(byte[] a, int at, int v) {
        a[at] = (byte) (v >>> 24);
        a[at + 1] = (byte) (v >>> 16);
        a[at + 2] = (byte) (v >>> 8);
        a[at + 3] = (byte) v;
    }
}

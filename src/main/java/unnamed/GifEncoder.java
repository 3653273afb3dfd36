/*
 * addFrame writes the screen descriptor and colour table on the first frame, whose size then binds
 * every later one, and then each frame's control block, descriptor and coded pixels. finish writes
 * the trailer and clears started, after which addFrame refuses frames. The LZW state lives in
 * fields shared by writePixels, resetCodes and writeCode.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * Writes an animated GIF89a: the caller writes "GIF89a" and sets started; each frame is mapped
 * to a 6x7x6 colour cube (the global colour table) and LZW-coded.
 */
public class GifEncoder {
    public OutputStream out;
    public boolean closeStream;
    public boolean started;
    // Loop count of the Netscape extension (0 = forever); below 0, none is written.
    public int repeat = -1;
    // Frame delay in hundredths of a second
    public int delay;
    public int width;
    public int height;
    public boolean firstFrame = true;
    public ByteArrayOutputStream lzw;
    public int bitBuffer;
    public int bitCount;
    public int codeSize;
    public int nextCode;

    public void writeString(String text) throws IOException {
        for (int i = 0; i < text.length(); i++) {
            // Writes the low byte of each char, enough for ASCII.
            out.write(text.charAt(i));
        }
    }

    public void writeShort(int value) throws IOException {
        // Little-endian: 300 is written as 0x2C, 0x01.
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
    }

    public boolean addFrame(Bitmap bitmap) {
        if (bitmap == null || !started) {
            return false;
        }
        try {
            if (firstFrame) {
                width = bitmap.getWidth();
                height = bitmap.getHeight();
                writeScreen();
                firstFrame = false;
            } else if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
                // Later frames of another size are scaled to the first frame's.
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            byte[] indexed = new byte[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                // Red and blue map to 0..5 and green to 0..6, so the index is at most 5*42 + 6*6 +
                // 5 = 251; pure red 0xFF0000 gives 255*6>>8 = 5, index 210.
                indexed[i] = (byte) (((p >> 16 & 0xff) * 6 >> 8) * 42 + ((p >> 8 & 0xff) * 7 >> 8) * 6 + ((p & 0xff) * 6 >> 8));
            }
            // graphic control extension: no transparency, the frame delay
            out.write(new byte[]{0x21, (byte) 0xf9, 4, 0});
            writeShort(delay);
            out.write(new byte[]{0, 0});
            // image descriptor: the whole screen, global colour table
            out.write(0x2c);
            writeShort(0);
            writeShort(0);
            writeShort(width);
            writeShort(height);
            // Packed byte 0: no local colour table and no interlacing.
            out.write(0);
            writePixels(indexed);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public void writeScreen() throws IOException {
        writeShort(width);
        writeShort(height);
        // global colour table of 256 entries, 8 bits a channel
        out.write(new byte[]{(byte) 0xf7, 0, 0});
        for (int i = 0; i < 256; i++) {
            // Entries 252..255 repeat 251; entry 210 gives 210/42*51 = 255, then 35%7 = 0 and 0,
            // pure red again.
            int index = Math.min(i, 251);
            out.write(index / 42 * 51);
            out.write(index / 6 % 7 * 255 / 6);
            out.write(index % 6 * 51);
        }
        if (repeat >= 0) {
            out.write(new byte[]{0x21, (byte) 0xff, 11});
            writeString("NETSCAPE2.0");
            out.write(new byte[]{3, 1});
            writeShort(repeat);
            out.write(0);
        }
    }

    public void writePixels(byte[] indexed) throws IOException {
        lzw = new ByteArrayOutputStream();
        bitBuffer = 0;
        bitCount = 0;
        HashMap<Integer, Integer> table = new HashMap<>();
        resetCodes();
        // 256 is the clear code and 257 the end code for an 8-bit minimum code size, so new codes
        // start at 258.
        writeCode(256);
        // Needs at least one pixel, as any bitmap has.
        int prefix = indexed[0] & 0xff;
        for (int i = 1; i < indexed.length; i++) {
            int value = indexed[i] & 0xff;
            // prefix << 8 | value keys the table uniquely, since every prefix code is below 4096.
            Integer code = table.get(prefix << 8 | value);
            if (code != null) {
                prefix = code;
                continue;
            }
            writeCode(prefix);
            if (nextCode < 4096) {
                table.put(prefix << 8 | value, nextCode++);
            } else {
                // At 4096 codes the table is full: a clear code is sent and coding restarts at 9
                // bits.
                writeCode(256);
                table.clear();
                resetCodes();
            }
            prefix = value;
        }
        writeCode(prefix);
        writeCode(257);
        if (bitCount > 0) {
            lzw.write(bitBuffer);
        }
        out.write(8);
        byte[] data = lzw.toByteArray();
        for (int i = 0; i < data.length; i += 255) {
            // 600 bytes of data go out as sub-blocks of 255, 255 and 90, each after its length;
            // the 0 after the loop ends the image.
            int length = Math.min(255, data.length - i);
            out.write(length);
            out.write(data, i, length);
        }
        out.write(0);
    }

    public void resetCodes() {
        codeSize = 9;
        nextCode = 258;
    }

    /**
     * Packs a code, low bits first; the width grows once the next code no longer fits, as the
     * decoder's does.
     */
    public void writeCode(int code) {
        // First clear code at 9 bits: buffer 256, count 9, so byte 0x00 goes out and one bit, 1,
        // stays.
        bitBuffer |= code << bitCount;
        bitCount += codeSize;
        while (bitCount >= 8) {
            lzw.write(bitBuffer & 0xff);
            bitBuffer >>>= 8;
            bitCount -= 8;
        }
        if (nextCode >= 1 << codeSize && codeSize < 12) {
            codeSize++;
        }
    }

    public boolean finish() {
        if (!started) {
            return false;
        }
        started = false;
        try {
            // 0x3b is the GIF trailer that ends the file.
            out.write(0x3b);
            out.flush();
            if (closeStream) {
                out.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}

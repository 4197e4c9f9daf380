/*
 * Reads text lines from an InputStream through its own byte buffer, ending each line at '\n' and
 * dropping a '\r' just before it. readLine scans the current buffer first. If no terminator is
 * found, it copies the rest into a growable byte stream and keeps refilling until a '\n' turns up.
 * readLine and close both lock on the input stream, so they don't interleave. Once closed, buf is
 * null and readLine throws.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

class LineReader implements Closeable {

    /**
     * 减少读取时将数据读取在buf中进行操作
     */
    private byte[] buf;

    /**
     * 读取流对象
     */
    private final InputStream inputStream;

    /**
     * 字符串编解码
     */
    private final Charset charset;

    /**
     * 当前buf读取到的位置
     */
    private int bufferPos;

    /**
     * 当前buf有多少数据
     */
    private int bufferLimit;

    /**
     *
     * @param inputStream 读取数据的输入流，以换行符（或回车换行）作为行结束
     * @param charset 字符集
     */
    public LineReader(InputStream inputStream, Charset charset) {
        // The default buffer holds 8192 bytes.
        this(inputStream, 8192, charset);
    }

    public LineReader(InputStream inputStream, int capacity, Charset charset) {
        /* 判断参数值 */
        if (inputStream == null || charset == null) {
            throw new NullPointerException();
        }
        if (capacity <= 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        /*
         * 是否是支持的字符编码格式规范
         */
        if (!(charset.equals(Charsets.SUPPORTED_CHARSET))) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        /* 赋值 */
        this.inputStream = inputStream;
        this.charset = charset;
        /* 将给定值赋值给buf */
        buf = new byte[capacity];
    }

    /**
     * The buffer length is at least 1, so a blocking read returns at least one byte or -1. At end
     * of stream EOFException is thrown and bufferPos and bufferLimit stay unchanged.
     */
    private void fillBuffer() throws IOException {
        /* 读取inputStream,填充buf数组 */
        int result = inputStream.read(buf, 0, buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        bufferPos = 0;
        bufferLimit = result;
    }

    /**
     * 判断是否已经到结尾
     *
     * @return bufferLimit 为 -1 时返回 true
     */
    public boolean isEndOfInput() {
        // bufferLimit becomes -1 only inside readLine's refill loop, so this turns true when the
        // stream ends while an unterminated line is being gathered.
        return bufferLimit == -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void close() throws IOException {
        synchronized (inputStream) {
            // The null check makes a second close a no-op instead of closing the stream again.
            if (buf != null) {
                buf = null;
                inputStream.close();
            }
        }
    }

    /**
     * 读取一行数据
     * @return 读取的数据，作为一个字符串返回。
     * @throws IOException 如果 LineReader 已经关闭或发生其他IO错误，抛出 IOException；没有更多数据时抛出 EOFException
     */
    public String readLine() throws IOException {
        synchronized (inputStream) {
            if (this.buf == null) {
                throw new IOException("LineReader is closed");
            }
            /* 在更糟糕的情况下，我们需要扫描两次：
           第一次搜索行终止，第二次创建字符串。 */
            if (this.bufferPos >= this.bufferLimit) {
                fillBuffer();
            }
            for (int i = this.bufferPos; i != this.bufferLimit; ++i) {
                int c = this.buf[i];
                if (c == '\n') {
                    // Example: a buffer holding "ab\r\ncd" finds '\n' at index 3, and buf[2] is
                    // '\r', so lineEnd is 2. The result is "ab" and bufferPos becomes 4, pointing
                    // at "cd".
                    int lineEnd = ((i != this.bufferPos) && (this.buf[i - 1] == '\r')) ? i - 1 : i;
                    String res = new String(this.buf, this.bufferPos, lineEnd - this.bufferPos, this.charset.name());
                    this.bufferPos = i + 1;
                    return res;
                }
            }
            /* 如果我们走到这里，说明当前缓冲区中没有行结束符。将未解码的数据复制到字节流中，然后读入更多字节。*/
            ByteArrayOutputStream out = new ByteArrayOutputStream(this.bufferLimit - this.bufferPos + 80) {
                @Override
                public String toString() {
                    int length = (this.count > 0 && this.buf[this.count - 1] == '\r') ? this.count - 1 : this.count;
                    try {
                        return new String(this.buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            while (true) {
                out.write(this.buf, this.bufferPos, this.bufferLimit - this.bufferPos);
                // 先标记为输入结束；若 fillBuffer 抛出 EOFException，isEndOfInput() 将返回 true
                this.bufferLimit = -1;
                // If the stream ends here, EOFException propagates and the bytes gathered in out
                // are not returned, so a final line with no '\n' never comes back from readLine.
                fillBuffer();
                // 在新缓冲区中搜索行终止符
                for (int i = this.bufferPos; i != this.bufferLimit; ++i) {
                    int c = this.buf[i];
                    if (c == '\n') {
                        if (i != this.bufferPos) {
                            out.write(this.buf, this.bufferPos, i - this.bufferPos);
                        }
                        this.bufferPos = i + 1;
                        // A '\r' just before this '\n' in the new buffer is copied into out and
                        // then removed by the overridden toString.
                        return out.toString();
                    }
                }
            }
        }
    }
}

/*
 * Reads lines ended by LF or CR LF from an InputStream through an 8192-byte buffer, and accepts
 * only US-ASCII. pos and end bound the unread bytes in buffer. readLine scans that window for
 * '\n', and when a line runs past a refill it copies each chunk into a growing byte stream. Reads
 * and close both lock on the wrapped stream, and close sets buffer to null so that later reads
 * throw. End of input comes through as EOFException from fillBuffer, so an unterminated final line
 * ends in that exception instead of being returned.
 */
package app.core.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {

	public static final Charset US_ASCII = Charset.forName("US-ASCII");
	public final InputStream in;
	public final Charset charset;
	public static Charset getCharset(LineReader reader) {
		return reader.charset;
	}


	public byte[] buffer;

	public int pos;

	public int end;

	public LineReader(InputStream inputStream, Charset charset) {
		this(inputStream, charset, (byte) 0);
	}
	public LineReader(InputStream inputStream, Charset charset, byte b) {
		if (inputStream == null || charset == null) {
			// Throwing null raises a NullPointerException.
			throw null;
		}
		if (!charset.equals(US_ASCII)) {
			throw new IllegalArgumentException("Unsupported encoding");
		}
		in = inputStream;
		this.charset = charset;
		buffer = new byte[8192];
	}


	public String readLine() throws IOException {
		synchronized (in) {
			if (buffer == null) {
				throw new IOException("LineReader is closed");
			}
			// pos and end both start at 0, so the first call always reads from the stream.
			if (pos >= end) {
				fillBuffer();
			}
			int cur = pos;
			do {
				if (cur == end) {
					break;
				}
				if (buffer[cur] == '\n') {
					int newEnd = cur;
					// For "ab\r\n", newEnd moves back onto the '\r' so the line is "ab". The cur
					// != pos check keeps cur - 1 inside the current window.
					if (cur != pos && buffer[cur - 1] == '\r')
						newEnd--;
					String res = new String(buffer, pos, newEnd - pos,
							charset.name());
					pos = cur + 1;
					return res;
				}
				cur++;
			} while (true);
			// No line end in the buffer: collect across refills; a trailing '\r' is dropped.
			ByteArrayOutputStream out = new ByteArrayOutputStream(
					(end - pos) + 80) {
				@Override
				public String toString() {
					int length = count;
					if (length > 0 && buf[length - 1] == '\r') {
						length--;
					}
					try {
						return new String(buf, 0, length, getCharset(LineReader.this).name());
					} catch (UnsupportedEncodingException e) {
						throw new AssertionError(e);
					}
				}
			};
			do {
				out.write(buffer, pos, end - pos);
				// If fillBuffer throws here, end stays -1, so pos >= end holds and the next
				// readLine tries to refill.
				end = -1;
				fillBuffer();
				cur = pos;
				do {
					if (cur == end) {
						break;
					}
					if (buffer[cur] == '\n') {
						// A '\r' that ended the previous chunk is already in out and is trimmed by
						// the overridden toString.
						if (cur != pos) {
							out.write(buffer, pos, cur - pos);
						}
						pos = cur + 1;
						return out.toString();
					}
					cur++;
				} while (true);
			} while (true);
		}
	}


	public void close() throws IOException {
		synchronized (in) {
			if (buffer != null) {
				buffer = null;
				in.close();
			}
		}
	}

	public void fillBuffer() throws IOException {
		int result = in.read(buffer, 0, buffer.length);
		if (result == -1) {
			throw new EOFException();
		}
		pos = 0;
		end = result;
	}
}

// Stand-in for B4A's RandomAccessFile: reads and writes values at given positions of a file.
package anywheresoftware.b4a.randomaccessfile;

import java.io.IOException;

public class RandomAccessFile {
    public long CurrentPosition;
    private java.io.RandomAccessFile file;

    public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
        file = new java.io.RandomAccessFile(new java.io.File(dir, fileName), readOnly ? "r" : "rw");
        CurrentPosition = 0;
    }

    public int ReadInt(long position) throws IOException {
        file.seek(position);
        int value = file.readInt();
        CurrentPosition = position + 4;
        return value;
    }

    public void WriteInt(int value, long position) throws IOException {
        file.seek(position);
        file.writeInt(value);
        CurrentPosition = position + 4;
    }

    public void Close() throws IOException {
        file.close();
    }
}

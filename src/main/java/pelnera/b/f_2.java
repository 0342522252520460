package pelnera.b;

import java.io.IOException;
import java.util.LinkedList;

import binary.BinaryReader;
import binary.BinaryWriter;
import pelnera.c_2;

public class f_2 implements c_2 {
  public static final int a = 0xa000000c;

  private LinkedList<byte[]> b;
  /**
   * Size must be at least 0x0a; the entry lengths read below together may not exceed size minus
   * 0x0a.
   */
  public f_2(BinaryReader from,int size) throws pelnera.e_2,IOException {
    b = new LinkedList<byte[]>();
    if(size<0x0a) throw new pelnera.e_2();
    // entries are prefixed with their size, a zero size ends the list
    int remaining = size-0x0a;
    int length = (int)from.readUInt16();
    while(length!=0) {
      // Each length includes its own 2-byte prefix, so below 2 is invalid. For example, a length
      // of 7 stores 5 data bytes.
      if(length<2 || length>remaining) throw new pelnera.e_2();
      remaining-=length;
      length-=2;
      byte[] data = new byte[length];
      for(int i=0; i<length; ++i) data[i] = (byte)from.read();
      b.add(data);
      length = (int)from.readUInt16();
    }
  }
  @Override
  public void a(BinaryWriter to) throws IOException {
    // The written size is 0x0a plus every entry with its 2-byte prefix. Two 3-byte entries give
    // 10+5+5 = 20.
    int size = 0x0a;
    for(byte[] entry : b) size+=entry.length+2;
    to.writeUInt32(size);
    to.writeUInt32(a);
    for(byte[] entry : b) {
      to.writeUInt16(entry.length+2);
      for(byte data : entry) to.write(data);
    }
    // A zero length terminates the list, which is what the reader stops on.
    to.writeUInt16(0x00000000);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();

    for (byte[] data : b) {
      sb.append(new String(data) + "\n");
    }

    return sb.toString();
  }
}

package pelnera.b;

import java.io.IOException;

import binary.BinaryReader;
import binary.BinaryWriter;
import pelnera.c_2;
import pelnera.a.g_2;

public class e_2 implements c_2 {
  public static final int a = 0xa0000003;
  public static final int b = 0x60;
  private String c;
  private g_2 d, e, f, g;
  public e_2() {
    c = "localhost";
    d = f = new g_2();
    e = g = new g_2("539D9DC6-8293-11E3-8FB0-005056C00008");
  }
  /**
   * Reads a block whose declared size must be exactly 0x60 and whose inner length field must be at
   * least 0x58; anything else throws.
   */
  public e_2(BinaryReader from,int size) throws pelnera.e_2,IOException {
    if(size!=b) throw new pelnera.e_2();
    int len = (int)from.readUInt32();
    if(len<0x58) throw new pelnera.e_2();

    from.readUInt32();
    int pos = from.getPosition();
    // The name field is fixed at 16 bytes; a shorter string may stop early, so the seek below
    // realigns to the first of the four g_2 values.
    c = from.readString(0x10);
    // skip the rest of the fixed 16-byte name field
    from.seek(pos+0x10-from.getPosition());
    d = new g_2(from);
    e = new g_2(from);
    f = new g_2(from);
    g = new g_2(from);
  }
  @Override
  public void a(BinaryWriter to) throws IOException {
    to.writeUInt32(0x60);
    to.writeUInt32(a);
    to.writeUInt32(0x58);
    to.writeUInt32(0x00000000);
    // Pads the name with zero bytes up to 16. A name whose encoded bytes exceed 16 writes no
    // padding and shifts everything after it.
    byte[] bytes = c.getBytes();
    to.writeBytes(bytes);
    for(int i=0; i<0x10-bytes.length; ++i) to.write(0);
    d.a(to);
    e.a(to);
    f.a(to);
    g.a(to);
  }

  public String a() {
    return c;
  }

  public e_2 a(String name) throws pelnera.e_2 {
    // Only the character count is checked; multi-byte characters can still encode to more than 16
    // bytes.
    if(name.length()>0x10) throw new pelnera.e_2("netbios name length must be <= 16");
    this.c = name;
    return this;
  }
}

/*
 * Reads the vtable-based layout of a table stored in a ByteBuffer. init locates the vtable from a
 * signed offset stored at the table's position, and getSlotOffset reads 16-bit entries from it.
 * Constructing any Table also creates IdleModel.instance if it is still null.
 */
package flatbuffers;

import java.nio.ByteBuffer;

public class Table {
    public ByteBuffer buffer;
    public int position;
    public int vtableLength;
    public int vtableOffset;

    public Table() {
        if (IdleModel.instance == null) {
            IdleModel.instance = new IdleModel();
        }
    }

    public final int getSlotOffset(int slot) {
        int length = this.vtableLength;
        // Slots at or past the vtable length read as 0; slot is a byte offset into the vtable.
        if (slot < length) {
            return this.buffer.getShort(this.vtableOffset + slot);
        }
        return 0;
    }

    // Points this table at tablePosition and reads where its vtable starts and how long it is
    public final void init(ByteBuffer byteBuffer, int tablePosition) {
        this.buffer = byteBuffer;
        if (byteBuffer != null) {
            this.position = tablePosition;
            // The vtable sits that many bytes before the table, so an int 12 at position 100 puts
            // it at 88; its first short is taken as the vtable length.
            this.vtableOffset = tablePosition - byteBuffer.getInt(tablePosition);
            this.vtableLength = this.buffer.getShort(this.vtableOffset);
            return;
        }
        this.position = 0;
        this.vtableOffset = 0;
        this.vtableLength = 0;
    }
}

/*
 * Reads fields of a table stored in a ByteBuffer, where the table start holds a 32-bit offset back
 * to a vtable of 16-bit field offsets. init must run first to fix the table position and vtable
 * location. getSlotOffset then reports where a field sits relative to the table. indirect,
 * getFieldInt and getVectorStart follow 32-bit relative offsets stored in the buffer to the data
 * they point at.
 */
package androidx.emoji2.text.a;

import java.nio.ByteBuffer;

public class c_2 {

    protected ByteBuffer byteBuffer;
    /**
     * Указатель на позицию начала в ByteBuffer
     */
    protected int position;
    /**
     * Указатель на адрес таблицы в ByteBuffer
     */
    private int vtableStart;
    private int vtableLength;
    d_2 helper = d_2.getDefault();

    /**
     * slot is a byte offset into the vtable; for example, with vtableLength 8, slot 4 reads the
     * short at vtableStart + 4, while slot 10 returns 0, meaning the field is absent.
     */
    protected int getSlotOffset(int slot) {
        if (slot < this.vtableLength) {
            short tableIndex = this.byteBuffer.getShort(this.vtableStart + slot);
            return tableIndex;
        } else {
            return 0;
        }
    }

    protected int indirect(int adress) {
        // The int at adress is relative to adress itself; for example, an int of 16 stored at 40
        // gives 56.
        int indirectValue = adress + this.byteBuffer.getInt(adress);
        return indirectValue;
    }

    /**
     * Принимает позицию начала в ByteBuffer
     */
    protected void init(int byteBufferPosition, ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
        if (byteBuffer != null) {
            this.position = byteBufferPosition;
            // The vtable lies the stored amount before the table; for example, position 100
            // holding 12 puts it at 88, and its first short is the vtable's byte length.
            this.vtableStart = byteBufferPosition - this.byteBuffer.getInt(byteBufferPosition);
            this.vtableLength = this.byteBuffer.getShort(this.vtableStart);
        } else {
            // With no buffer, all zeros make getSlotOffset report every slot absent, since no slot
            // is below length 0.
            this.position = 0;
            this.vtableStart = 0;
            this.vtableLength = 0;
        }

    }

    protected int getFieldInt(int index) {
        // Follows the relative offset stored at position + index, then reads the int found at that
        // target.
        int value = index + this.position;
        value += this.byteBuffer.getInt(value);
        int skippableValue = this.byteBuffer.getInt(value);
        return skippableValue;
    }

    protected int getVectorStart(int index) {
        int vectorStart = index + this.position;
        // Adds the stored relative offset plus 4 to step past the vector's 32-bit length; for
        // example, position 100, index 8 and a stored 20 give 132.
        vectorStart += this.byteBuffer.getInt(vectorStart) + 4;
        return vectorStart;
    }
}

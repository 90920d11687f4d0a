/*
 * Writing side of object serialization and the mirror of ObjectReader. It has one write per field
 * type, each taking a descriptor and an int number. beginField returns a ValueWriter for the next
 * field, and hasField asks about a descriptor.
 */
package app.serialization2;

import serializers.CasinoViewBase;
import serializers.ChatFragment;

import descriptors.MotionStateAction;

import internal.ObservableObserveOn;

/**
 * 对象序列化的写入接口
 */
public interface ObjectWriter {
    public void close(MotionStateAction info);

    /**
     * 开始写入下一个字段，返回ValueWriter
     */
    public ValueWriter beginField(ObservableObserveOn type, int number);

    public boolean hasField(MotionStateAction descriptor);

    public void writeBoolean(MotionStateAction descriptor, int number, boolean value);

    public void writeShort(ObservableObserveOn descriptor, int number, short value);

    /**
     * writeInt and writeLong put number and value before the descriptor, unlike the other writes,
     * so arguments are easy to misorder.
     */
    public void writeInt(int number, int value, MotionStateAction descriptor);

    public void writeLong(int number, long value, MotionStateAction descriptor);

    public void writeFloat(ObservableObserveOn descriptor, int number, float value);

    public void writeDouble(MotionStateAction descriptor, int number, double value);

    public void writeByte(ObservableObserveOn descriptor, int number, byte value);

    public void writeMessage(MotionStateAction descriptor, int number, ChatFragment messageSchema, Object instance);

    public void writeChar(ObservableObserveOn descriptor, int number, char value);

    public void writeString(MotionStateAction descriptor, int number, String value);

    public void writeNestedMessage(MotionStateAction descriptor, int number,
                                   CasinoViewBase externalMessageProvider, Object instance);
}

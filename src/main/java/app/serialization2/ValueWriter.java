/*
 * Writes single values and opens nested structures. beginNested returns another ValueWriter, while
 * beginRepeated and beginField return an ObjectWriter, so writing alternates between this
 * interface and ObjectWriter.
 */
package app.serialization2;

import serializers.ChatFragment;

import descriptors.MotionStateAction;

import modules.BonusIconIds;

/**
 * 对象序列化的核心写入接口，提供了基本类型的写入.
 */
public interface ValueWriter {
    public void writeInt(int value);

    public void writeLong(long value);

    public void writeFloat(float value);

    public void writeDouble(double value);

    public void writeBoolean(boolean value);

    public void writeString(String value);

    public void writeByte(byte value);

    public void writeShort(short value);

    public void writeChar(char value);

    public void writeEnum(MotionStateAction enumSchema, int value);

    /**
     * 这个接口是写动态类型的对象.
     */
    public void writeObject(ChatFragment messageSchema, Object value);

    /**
     * 写入嵌套类型
     */
    public ValueWriter beginNested(MotionStateAction descriptor);

    /**
     * 开始写Repeated格式
     */
    public ObjectWriter beginRepeated(MotionStateAction descriptor);

    /**
     * Counterpart of ObjectWriter.beginField, which returns a ValueWriter.
     */
    public ObjectWriter beginField(MotionStateAction descriptor, int fieldNumber);

    public BonusIconIds getSchema();

    public void finish();
}

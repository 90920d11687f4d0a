/*
 * Reads one value at a time with no descriptor for primitives. readNested returns another
 * ValueReader and readObject returns an ObjectReader, so reading alternates between the two
 * interfaces when descending into nested data.
 */
package app.serialization2;

import serializers.AllOnCourtFilterMapper;

import descriptors.MotionStateAction;

/**
 * 对象反序列化的值读取接口
 */
public interface ValueReader {
    public boolean readBoolean();

    public int readInt();

    public long readLong();

    public float readFloat();

    public double readDouble();

    public byte readByte();

    public short readShort();

    public char readChar();

    public String readString();

    /**
     * 读取枚举类型
     */
    public int readEnumValue(MotionStateAction schema);

    public Object readGroup(AllOnCourtFilterMapper schema);

    public ValueReader readNested(MotionStateAction descriptor);

    public boolean hasValue();

    /**
     * 返回读取该对象各字段的ObjectReader
     */
    ObjectReader readObject(MotionStateAction descriptor);
}

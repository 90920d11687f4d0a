/*
 * Reading side of object deserialization, with one method per field type. Each typed read takes a
 * descriptor and an int number. beginField instead returns a ValueReader for the next field, which
 * links this interface to ValueReader. Message and group reads also receive an existing instance
 * and a provider or group schema, and they return the resulting object.
 */
package app.serialization2;

import descriptors.MotionStateAction;

import internal.NestedSource;
import internal.ObservableObserveOn;

import serializers.AllOnCourtFilterMapper;
import serializers.CasinoViewBase;

import modules.BonusIconIds;

/**
 * 对象反序列化的读取接口
 */
public interface ObjectReader {
    public BonusIconIds getSchema();

    /**
     * 开始下一个字段的读取，返回一个新的value reader
     */
    public ValueReader beginField(ObservableObserveOn typeRef, int number);

    /**
     * Implementations must match the descriptor types exactly: readShort, readFloat, readByte and
     * readChar take ObservableObserveOn, while the other reads take MotionStateAction.
     */
    public boolean readBoolean(MotionStateAction descriptor, int number);

    public short readShort(ObservableObserveOn descriptor, int number);

    public int readInt(MotionStateAction descriptor, int number);

    public long readLong(MotionStateAction descriptor, int number);

    public float readFloat(ObservableObserveOn descriptor, int number);

    public double readDouble(MotionStateAction descriptor, int number);

    public byte readByte(ObservableObserveOn descriptor, int number);

    public char readChar(ObservableObserveOn descriptor, int number);

    public String readString(MotionStateAction descriptor, int number);

    public Object readMessageField(NestedSource descriptor, int
            number, CasinoViewBase externalMessageProvider, Object oldInstance);

    public Object readGroupField(MotionStateAction descriptor, int number,
                                 AllOnCourtFilterMapper groupSchema, Object oldInstance);

    public int readSize(MotionStateAction descriptor);

    public void close(MotionStateAction descriptor);
}

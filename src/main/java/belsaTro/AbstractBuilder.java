package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Deferred writer of one table: holds the field values and writes them into a FlatBufferBuilder
 * when build is called, returning the offset of the finished table.
 */
public abstract class AbstractBuilder {
    public abstract int build(FlatBufferBuilder builder);
}

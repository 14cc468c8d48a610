/*
 * Union member base: a byte type tag and a FlatBufferBuilder build step.
 */
package belsaTro;

import com.google.flatbuffers.FlatBufferBuilder;

public abstract class Union {
    public abstract byte getUnionType();

    public abstract int build(FlatBufferBuilder builder);
}

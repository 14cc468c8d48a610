#!/usr/bin/env python3
"""Jetifies the class files of the AARs that still name the old support library (as Android's build
does with android.enableJetifier): the support class names in each class file's constant pool become
their androidx names. Idempotent; usage: jetify.py DIR... (every .class below each DIR)."""
import os
import struct
import sys

MAP = [
    (b"android/support/v4/view/MotionEventCompat", b"androidx/core/view/MotionEventCompat"),
    (b"android/support/v4/view/VelocityTrackerCompat", b"androidx/core/view/VelocityTrackerCompat"),
    (b"android/support/v4/view/ViewCompat", b"androidx/core/view/ViewCompat"),
    (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
    (b"android/support/v4/view/PagerAdapter", b"androidx/viewpager/widget/PagerAdapter"),
    (b"android/support/v4/util/SparseArrayCompat", b"androidx/collection/SparseArrayCompat"),
    (b"android/support/v4/widget/ScrollerCompat", b"androidx/core/widget/ScrollerCompat"),
    (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView"),
    (b"android/support/annotation/", b"androidx/annotation/"),
]
# constant pool tag -> size of its body (Utf8 is read separately)
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    count = struct.unpack(">H", data[8:10])[0]
    out = [data[:10]]
    pos, i, changed = 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            new = text
            for old, repl in MAP:
                new = new.replace(old, repl)
            changed |= new != text
            out.append(bytes([1]) + struct.pack(">H", len(new)) + new)
            pos += 3 + length
        else:
            size = SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out) if changed else None


for root in sys.argv[1:]:
    for d, _, files in os.walk(root):
        for f in files:
            if f.endswith(".class"):
                p = os.path.join(d, f)
                with open(p, "rb") as fh:
                    new = jetify(fh.read())
                if new is not None:
                    with open(p, "wb") as fh:
                        fh.write(new)

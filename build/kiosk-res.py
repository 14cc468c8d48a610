#!/usr/bin/env python3
"""kiosk's resources, a package of their own (com.branetor.mobile.kiosk, id 0x80) beside the app's (0x7f).

  kiosk-res.py ids KIOSK_R_JAVA              the stable ids of kiosk's committed R (for aapt2 --stable-ids)
  kiosk-res.py merge APP_APK KIOSK_APK DUMP  adds kiosk's package to the app's resource table and its files
                                             (under res-kiosk/) to the app's apk, which Robolectric loads

aapt2 (2.19) writes the ids of type "id" of a package other than 0x7f as 0x7f80EEEE in compiled XML while its
table holds 0x80TTEEEE; those references are set to the table's ids here.
"""
import os, re, struct, sys, zipfile

PKG = 'com.branetor.mobile.kiosk'


def ids(r_java):
    kind = None
    for line in open(r_java):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static final int (\w+)\s*=\s*(-?\d+);', line)
        if m and kind != 'styleable':
            print('%s:%s/%s = 0x%08x' % (PKG, kind, m.group(1), int(m.group(2)) & 0xffffffff))


def chunks(data, start, end):
    off = start
    while off < end:
        typ, hsize, size = struct.unpack_from('<HHI', data, off)
        yield off, typ, hsize, size
        off += size


def read_pool(data, off):
    """The raw entries of a UTF-8 string pool (each with its two length prefixes and its 0)."""
    typ, hsize, size, count, scount, flags, sstart, ystart = struct.unpack_from('<HHIIIIII', data, off)
    assert flags & 0x100, 'a UTF-8 string pool is expected'
    offsets = struct.unpack_from('<%dI' % count, data, off + hsize)
    strings = []
    for o in offsets:
        p = off + sstart + o
        r = p + (2 if data[p] & 0x80 else 1)  # the utf-16 length: one byte, or two when the high bit is set
        if data[r] & 0x80:                     # then the byte length, the same way
            blen = ((data[r] & 0x7f) << 8) | data[r + 1]
            r += 2
        else:
            blen = data[r]
            r += 1
        strings.append(bytes(data[p:r + blen + 1]))
    styles = None
    if scount:
        soffs = struct.unpack_from('<%dI' % scount, data, off + hsize + 4 * count)
        styles = (soffs, bytes(data[off + ystart:off + size]))
    return strings, styles, size


def encode_utf8(s):
    def ln(n):
        return bytes([n]) if n < 0x80 else bytes([0x80 | (n >> 8), n & 0xff])
    b = s.encode('utf-8')
    return ln(len(s)) + ln(len(b)) + b + b'\0'


def decode_utf8(raw):
    r = 2 if raw[0] & 0x80 else 1
    r += 2 if raw[r] & 0x80 else 1
    return raw[r:-1].decode('utf-8')


def write_pool(strings, styles):
    count = len(strings)
    scount = len(styles[0]) if styles else 0
    hsize = 28
    offs, data = [], b''
    for s in strings:
        offs.append(len(data))
        data += s
    data += b'\0' * (-len(data) % 4)
    sstart = hsize + 4 * count + 4 * scount
    ystart = sstart + len(data) if styles else 0
    body = struct.pack('<%dI' % count, *offs)
    if styles:
        body += struct.pack('<%dI' % scount, *styles[0])
    body += data
    if styles:
        body += styles[1]
    size = hsize + len(body)
    return struct.pack('<HHIIIIII', 0x0001, hsize, size, count, scount, 0x100, sstart, ystart) + body


def shift_strings(pkg, shift):
    """Adds shift to every string value (TYPE_STRING) in a package chunk."""
    pkg = bytearray(pkg)
    _, phsize, psize = struct.unpack_from('<HHI', pkg, 0)
    for off, typ, hsize, size in chunks(pkg, phsize, psize):
        if typ != 0x0201:
            continue
        flags = pkg[off + 9]
        assert not flags & 0x01, 'sparse type chunks are not expected'
        count, estart = struct.unpack_from('<II', pkg, off + 12)
        for i in range(count):
            eo = struct.unpack_from('<I', pkg, off + hsize + 4 * i)[0]
            if eo == 0xffffffff:
                continue
            e = off + estart + eo
            esize, eflags = struct.unpack_from('<HH', pkg, e)
            if eflags & 0x0001:
                n = struct.unpack_from('<I', pkg, e + 12)[0]
                values = [e + esize + 12 * k + 4 for k in range(n)]
            else:
                values = [e + esize]
            for v in values:
                if pkg[v + 3] == 0x03:
                    struct.pack_into('<I', pkg, v + 4, struct.unpack_from('<I', pkg, v + 4)[0] + shift)
    return bytes(pkg)


def merge(app_apk, kiosk_apk, dump):
    id_type = int(re.search(r'^\s*type id id=([0-9a-f]+)', open(dump).read(), re.M).group(1), 16)
    wrong_id = re.compile(rb'(\x08\x00\x00[\x01\x07]..)\x80\x7f', re.S)

    def fix_ids(b):
        return wrong_id.sub(lambda m: m.group(1) + bytes([id_type, 0x80]), b)

    with zipfile.ZipFile(app_apk) as z:
        app_items = [(i, z.read(i.filename)) for i in z.infolist()]
    with zipfile.ZipFile(kiosk_apk) as z:
        kiosk_items = [(i, z.read(i.filename)) for i in z.infolist()]
    app = dict((i.filename, d) for i, d in app_items)['resources.arsc']
    kiosk = fix_ids(dict((i.filename, d) for i, d in kiosk_items)['resources.arsc'])

    def parts(table):
        _, hsize, size, npkg = struct.unpack_from('<HHII', table, 0)
        pool, pkgs = None, []
        for off, typ, h, s in chunks(table, hsize, size):
            if typ == 0x0001:
                pool = read_pool(table, off)
            elif typ == 0x0200:
                pkgs.append(table[off:off + s])
        return pool, pkgs

    (a_strings, a_styles, _), a_pkgs = parts(app)
    (k_strings, k_styles, _), k_pkgs = parts(kiosk)
    assert k_styles is None, "kiosk's strings are expected to be plain"
    # kiosk's files go under res-kiosk/, so that no path meets one of the app's
    k_strings = [encode_utf8('res-kiosk/' + decode_utf8(s)[4:]) if decode_utf8(s).startswith('res/') else s
                 for s in k_strings]
    pool = write_pool(a_strings + k_strings, a_styles)
    packages = a_pkgs + [shift_strings(p, len(a_strings)) for p in k_pkgs]
    body = pool + b''.join(packages)
    table = struct.pack('<HHII', 0x0002, 12, 12 + len(body), len(packages)) + body

    tmp = app_apk + '.tmp'
    with zipfile.ZipFile(tmp, 'w') as z:
        for info, data in app_items:
            z.writestr(info, table if info.filename == 'resources.arsc' else data)
        for info, data in kiosk_items:
            if info.filename.startswith('res/'):
                info.filename = 'res-kiosk/' + info.filename[4:]
                z.writestr(info, fix_ids(data) if info.filename.endswith('.xml') else data)
    os.replace(tmp, app_apk)


if __name__ == '__main__':
    if sys.argv[1] == 'ids':
        ids(sys.argv[2])
    else:
        merge(*sys.argv[2:5])

package org.robolectric.res.android;

import static org.robolectric.res.android.Errors.BAD_TYPE;
import static org.robolectric.res.android.Errors.NO_ERROR;
import static org.robolectric.res.android.Errors.UNKNOWN_ERROR;
import static org.robolectric.res.android.Util.ALOGW;
import static org.robolectric.res.android.Util.dtohl;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import org.robolectric.res.android.ResourceTypes.ResTable_lib_entry;
import org.robolectric.res.android.ResourceTypes.ResTable_lib_header;
import org.robolectric.res.android.ResourceTypes.Res_value;

/**
 * Stands in for Robolectric 4.18.1's own DynamicRefTable (same package, same members, found first on the
 * test class path): the map from build-time to run-time package ids of a resource package. Robolectric's
 * copy takes the package id of a resource id with a signed shift and indexes its table with a signed byte,
 * so every reference into a package whose id is 0x80 or above fails there. kiosk's committed R keeps its
 * resources in such a package (com.branetor.mobile.kiosk, 0x80, beside the app's 0x7f; build/res.sh):
 * here the package ids are read unsigned, as the platform does; nothing else differs.
 */
public class DynamicRefTable {
  final byte mAssignedPackageId;
  final byte[] mLookupTable = new byte[256];
  final Map<String, Byte> mEntries = new HashMap<>();
  boolean mAppAsLib;
  final Map<Integer, Integer> mAliasId = new HashMap<>();

  DynamicRefTable(byte packageId, boolean appAsLib) {
    this.mAssignedPackageId = packageId;
    this.mAppAsLib = appAsLib;
    // Reserved package ids map to themselves.
    mLookupTable[ResTable.APP_PACKAGE_ID] = (byte) ResTable.APP_PACKAGE_ID;
    mLookupTable[ResTable.SYS_PACKAGE_ID] = (byte) ResTable.SYS_PACKAGE_ID;
  }

  /** Reads the package names and build-time ids of a library chunk. */
  int load(ResTable_lib_header header) {
    final int entryCount = dtohl(header.count);
    final int sizeOfEntries = ResTable_lib_entry.SIZEOF * entryCount;
    final int expectedSize = dtohl(header.header.size) - dtohl(header.header.headerSize);
    if (sizeOfEntries > expectedSize) {
      ALOGW("ResTable_lib_header size %d is too small to fit %d entries (x %d).",
          expectedSize, entryCount, ResTable_lib_entry.SIZEOF);
      return UNKNOWN_ERROR;
    }
    for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
      ResTable_lib_entry entry = new ResTable_lib_entry(header.myBuf(),
          header.myOffset() + header.header.headerSize + entryIndex * ResTable_lib_entry.SIZEOF);
      int packageId = dtohl(entry.packageId);
      String packageName = Util.ReadUtf16StringFromDevice(entry.packageName, entry.packageName.length);
      if (packageId >= 256) {
        ALOGW("Bad package id 0x%08x", packageId);
        return UNKNOWN_ERROR;
      }
      mEntries.put(packageName, (byte) packageId);
    }
    return NO_ERROR;
  }

  /** Takes over another table's entries and mappings; both must be for the same package. */
  int addMappings(DynamicRefTable other) {
    if (mAssignedPackageId != other.mAssignedPackageId) {
      return UNKNOWN_ERROR;
    }
    for (Map.Entry<String, Byte> otherEntry : other.mEntries.entrySet()) {
      Byte curValue = mEntries.get(otherEntry.getKey());
      if (curValue == null) {
        mEntries.put(otherEntry.getKey(), otherEntry.getValue());
      } else if (!Objects.equals(otherEntry.getValue(), curValue)) {
        // We don't care if the package is the same, just that the ids differ.
        return UNKNOWN_ERROR;
      }
    }
    // Merge the lookup table. No entry can conflict (value of 0 means not set).
    for (int i = 0; i < 256; i++) {
      if (mLookupTable[i] != other.mLookupTable[i]) {
        if (mLookupTable[i] == 0) {
          mLookupTable[i] = other.mLookupTable[i];
        } else if (other.mLookupTable[i] != 0) {
          return UNKNOWN_ERROR;
        }
      }
    }
    return NO_ERROR;
  }

  /** Maps the build-time id of the named package to its run-time id. */
  int addMapping(String packageName, byte packageId) {
    Byte buildId = mEntries.get(packageName);
    if (buildId == null) {
      return UNKNOWN_ERROR;
    }
    mLookupTable[buildId & 0xff] = packageId;
    return NO_ERROR;
  }

  void addAlias(int stagedId, int finalizedId) {
    mAliasId.put(stagedId, finalizedId);
  }

  /** Rewrites a build-time resource id to its run-time id. */
  int lookupResourceId(Ref<Integer> resId) {
    int res = resId.get();
    int packageId = res >>> 24;
    if (!mAliasId.isEmpty()) {
      res = mAliasId.getOrDefault(res, res);
    }
    if (packageId == ResTable.SYS_PACKAGE_ID
        || (packageId == ResTable.APP_PACKAGE_ID && !mAppAsLib)) {
      // No lookup needs to be done, app and framework package IDs are absolute.
      resId.set(res);
      return NO_ERROR;
    }
    if (packageId == 0 || (packageId == ResTable.APP_PACKAGE_ID && mAppAsLib)) {
      // The package ID is 0x00. That means that a shared library is accessing
      // its own local resource. Or if app resource is loaded as shared library,
      // the resource which has app package Id is local resources, so we need
      // to replace that with the assigned package ID.
      resId.set((resId.get() & 0x00ffffff) | (mAssignedPackageId << 24));
      return NO_ERROR;
    }
    // Do a proper lookup.
    int translatedId = mLookupTable[packageId] & 0xff;
    if (translatedId == 0) {
      ALOGW("DynamicRefTable(0x%02x): No mapping for build-time package ID 0x%02x.",
          mAssignedPackageId & 0xff, packageId);
      return UNKNOWN_ERROR;
    }
    resId.set((res & 0x00ffffff) | (translatedId << 24));
    return NO_ERROR;
  }

  /** Rewrites the resource id held by a reference or attribute value. */
  int lookupResourceValue(Ref<Res_value> value) {
    byte resolvedType = DataType.REFERENCE.code();
    Res_value inValue = value.get();
    DataType dataType;
    try {
      dataType = DataType.fromCode(inValue.dataType);
    } catch (IllegalArgumentException e) {
      return BAD_TYPE;
    }
    switch (dataType) {
      case ATTRIBUTE:
        resolvedType = DataType.ATTRIBUTE.code();
        // fallthrough
      case REFERENCE:
        if (!mAppAsLib) {
          return NO_ERROR;
        }
        // If the package is loaded as shared library, the resource reference
        // also need to be fixed.
        break;
      case DYNAMIC_ATTRIBUTE:
        resolvedType = DataType.ATTRIBUTE.code();
        // fallthrough
      case DYNAMIC_REFERENCE:
        break;
      default:
        return NO_ERROR;
    }
    final Ref<Integer> resIdRef = new Ref<>(inValue.data);
    int err = lookupResourceId(resIdRef);
    value.set(inValue.withData(resIdRef.get()));
    if (err != NO_ERROR) {
      return err;
    }
    value.set(new Res_value(resolvedType, resIdRef.get()));
    return NO_ERROR;
  }

  public Map<String, Byte> entries() {
    return mEntries;
  }
}

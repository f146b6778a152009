#!/usr/bin/env python3
"""Points the support-library class names in the libraries' class files at their AndroidX names,
what the Android Gradle plugin's Jetifier does for AARs built before AndroidX (ARouter 1.5.2,
SmartRefreshLayout 2.0.5, RxBinding 2.2.0, RxLifecycle 2.2.2,
SubsamplingScaleImageView 3.10.0). Only the constant pool changes.

  tools/jetify.py DIR   rewrites every .class under DIR that names android/support/...
"""
import os, struct, sys

PREFIXES = [("android/support/annotation/", "androidx/annotation/")]
NAMES = {
    "android/support/v4/app/ActivityCompat": "androidx/core/app/ActivityCompat",
    "android/support/v4/app/ActivityOptionsCompat": "androidx/core/app/ActivityOptionsCompat",
    "android/support/v4/app/Fragment": "androidx/fragment/app/Fragment",
    "android/support/v4/app/FragmentActivity": "androidx/fragment/app/FragmentActivity",
    "android/support/v4/app/FragmentManager": "androidx/fragment/app/FragmentManager",
    "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
    "android/support/media/ExifInterface": "androidx/exifinterface/media/ExifInterface",
    "android/support/v4/view/NestedScrollingChild": "androidx/core/view/NestedScrollingChild",
    "android/support/v4/view/NestedScrollingChildHelper": "androidx/core/view/NestedScrollingChildHelper",
    "android/support/v4/view/NestedScrollingParent": "androidx/core/view/NestedScrollingParent",
    "android/support/v4/view/NestedScrollingParentHelper": "androidx/core/view/NestedScrollingParentHelper",
    "android/support/v4/view/ScrollingView": "androidx/core/view/ScrollingView",
    "android/support/v4/view/ViewCompat": "androidx/core/view/ViewCompat",
    "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
    "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
    "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
    "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout",
    "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
}


def rename(name):
    for old, new in PREFIXES:
        if name.startswith(old):
            return new + name[len(old):]
    base, sep, rest = name.partition("$")
    return NAMES[base] + sep + rest if base in NAMES else name


def map_text(text):
    # class names stand alone ("a/b/C") or inside descriptors and signatures ("La/b/C;", "La/b/C<")
    out, i = [], 0
    while True:
        j = text.find("android/support/", i)
        if j < 0:
            out.append(text[i:])
            return "".join(out)
        k = j
        while k < len(text) and text[k] not in ";<>().[ ":
            k += 1
        out.append(text[i:j])
        out.append(rename(text[j:k]))
        i = k


def jetify(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, index = [data[:10]], 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length].decode("latin-1")
            new = map_text(text).encode("latin-1")
            out.append(bytes([1]) + struct.pack(">H", len(new)) + new)
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)


for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f.endswith(".class"):
            path = os.path.join(root, f)
            with open(path, "rb") as fh:
                data = fh.read()
            if b"android/support/" in data:
                new = jetify(data)
                if new != data:
                    with open(path, "wb") as fh:
                        fh.write(new)

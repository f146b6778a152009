#!/usr/bin/env python3
"""Points the first commit's obfuscated library names at the real classes (NOTES.md convention 2),
in place: imports, qualified names and the calls whose meaning does not depend on context. What
is left (the obfuscated method names of Flowable, SmartRefreshLayout, ...) the compiler points out.

  tools/deobf.py FILE...
"""
import re, sys

CLASSES = {  # obfuscated -> real
    'i.a.g_2': 'io.reactivex.Flowable', 'i.a.j_2': 'io.reactivex.FlowableSubscriber',
    'i.a.k_2': 'io.reactivex.FlowableTransformer', 'i.a.h_2': 'io.reactivex.FlowableEmitter',
    'i.a.i0.n': 'io.reactivex.functions.Function', 'i.a.i0.a': 'io.reactivex.functions.Action',
    'i.a.i0.f_2': 'io.reactivex.functions.Consumer', 'i.a.o0.b': 'io.reactivex.schedulers.Schedulers',
    'i.a.f0.b.a': 'io.reactivex.android.schedulers.AndroidSchedulers', 'i.a.y': 'io.reactivex.Scheduler',
    'i.a.g0.b': 'io.reactivex.disposables.CompositeDisposable', 'i.a.g0.c': 'io.reactivex.disposables.Disposable',
    'i.a.p0.a': 'io.reactivex.subjects.BehaviorSubject',
    'm.e.b': 'org.reactivestreams.Publisher', 'm.e.c': 'org.reactivestreams.Subscriber',
    'm.e.d_2': 'org.reactivestreams.Subscription',
    'm.b.a.c': 'org.greenrobot.eventbus.EventBus', 'j.b.a.EventBus': 'org.greenrobot.eventbus.EventBus',
    'event.bus.core.EventHub': 'org.greenrobot.eventbus.EventBus',
    'm.b.a.m_2': 'org.greenrobot.eventbus.Subscribe', 'j.b.a.Subscribe': 'org.greenrobot.eventbus.Subscribe',
    'm.b.a.r_2': 'org.greenrobot.eventbus.ThreadMode',
    'k.b.a.c': 'me.yokeyword.fragmentation.ISupportFragment',
    'nav.fragment.core.FragmentNode': 'me.yokeyword.fragmentation.ISupportFragment',
    'k.b.a.m_2': 'me.yokeyword.fragmentation.SwipeBackLayout',
    'k.b.a.t.a': 'me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator',
    'k.b.a.t.b': 'me.yokeyword.fragmentation.anim.DefaultVerticalAnimator',
    'k.b.a.t.c': 'me.yokeyword.fragmentation.anim.FragmentAnimator',
    'g.a.a.a.d.a': 'com.alibaba.android.arouter.launcher.ARouter',
    'd.m.b.Gson': 'com.google.gson.Gson', 'd.m.b.c0.Primitives': 'com.google.gson.internal.Primitives',
    'g.m.b.s': 'com.google.gson.JsonParseException',
    'e.c.c': 'butterknife.internal.Utils', 'binding.util.ViewFinder': 'butterknife.internal.Utils',
    'kotlin.support.d_2': 'kotlin.jvm.internal.Intrinsics', 'g.h.b.Intrinsics': 'kotlin.jvm.internal.Intrinsics',
    'kotlin.support.e_2': 'kotlin.jvm.internal.Lambda',
    'g.h.b.DefaultConstructorMarker': 'kotlin.jvm.internal.DefaultConstructorMarker',
    'j.i.b.b': 'kotlin.jvm.internal.DefaultConstructorMarker', 'j.i.a.a': 'kotlin.jvm.functions.Function0',
    'g.v.a.b': 'com.trello.rxlifecycle2.LifecycleProvider', 'g.v.a.c': 'com.trello.rxlifecycle2.LifecycleTransformer',
    'g.v.a.f.a': 'com.trello.rxlifecycle2.android.ActivityEvent', 'g.v.a.f.b': 'com.trello.rxlifecycle2.android.FragmentEvent',
    'g.t.a.c.k.b': 'com.scwang.smart.refresh.layout.listener.OnLoadMoreListener',
    'g.t.a.c.k.d_2': 'com.scwang.smart.refresh.layout.listener.OnRefreshListener',
    'g.t.a.c.k.e_2': 'com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener',
    'g.t.a.c.e.i_2': 'com.scwang.smart.refresh.layout.api.RefreshLayout',
    'com.scwang.smartrefresh.layout.SmartRefreshLayout': 'com.scwang.smart.refresh.layout.SmartRefreshLayout',
    'com.scwang.smartrefresh.layout.api.RefreshLayout': 'com.scwang.smart.refresh.layout.api.RefreshLayout',
    'me.drakeet.multitype.MultiTypeAdapter': 'me.drakeet.multitype.MultiTypeAdapter',
    'g.f.a.g_2': 'com.caverock.androidsvg.SVG', 'g.f.a.i_2': 'com.caverock.androidsvg.SVGParseException',
}
CALLS = [  # qualified static calls whose meaning is fixed
    (r'\bi\.a\.o0\.b\.b\(\)', 'Schedulers.io()'), (r'\bi\.a\.f0\.b\.a\.a\(\)', 'AndroidSchedulers.mainThread()'),
    (r'\bg\.a\.a\.a\.d\.a\.a\(\)\.a\(', 'ARouter.getInstance().build('), (r'\bg\.a\.a\.a\.d\.a\.a\(\)', 'ARouter.getInstance()'),
    (r'\bm\.b\.a\.c\.b\(\)', 'EventBus.getDefault()'), (r'\bEventHub\.getDefault\(\)', 'EventBus.getDefault()'),
    (r'\be\.c\.c\.b\(', 'Utils.findRequiredViewAsType('),
]
SIMPLE_CALLS = {  # after the import, Simple.call -> real call
    'io.reactivex.schedulers.Schedulers': [(r'\bb\.b\(\)', 'Schedulers.io()')],
    'io.reactivex.android.schedulers.AndroidSchedulers': [(r'\ba\.a\(\)', 'AndroidSchedulers.mainThread()')],
    'org.greenrobot.eventbus.EventBus': [(r'\bc\.b\(\)', 'EventBus.getDefault()')],
    'com.alibaba.android.arouter.launcher.ARouter': [(r'\ba\.a\(\)\.a\(', 'ARouter.getInstance().build('), (r'\ba\.a\(\)', 'ARouter.getInstance()')],
    'butterknife.internal.Utils': [(r'\bc\.b\(', 'Utils.findRequiredViewAsType(')],
}


NEEDS_IMPORT = {'Schedulers': 'io.reactivex.schedulers.Schedulers',
                'AndroidSchedulers': 'io.reactivex.android.schedulers.AndroidSchedulers',
                'ARouter': 'com.alibaba.android.arouter.launcher.ARouter',
                'EventBus': 'org.greenrobot.eventbus.EventBus', 'Utils': 'butterknife.internal.Utils',
                'Flowable': 'io.reactivex.Flowable'}


def convert(text):
    imported = {}
    def imp(m):
        name = m.group(1)
        real = CLASSES.get(name)
        if not real:
            return m.group(0)
        imported[name.rsplit('.', 1)[1]] = real
        return 'import %s;' % real
    text = re.sub(r'import\s+([\w.]+)\s*;', imp, text)
    for pattern, real in CALLS:
        text = re.sub(pattern, real, text)
    for simple, real in imported.items():
        for pattern, call in SIMPLE_CALLS.get(real, []):
            text = re.sub(pattern, call, text)
        real_simple = real.rsplit('.', 1)[1]
        if simple != real_simple:
            # the simple name as a type: not after a dot, not as a method name (followed by "(")
            text = re.sub(r'(?<![\w.$])%s(?![\w$])(?=\s*[<.>,)\s\[]|\s*\w|::)' % re.escape(simple), real_simple, text)
    for name, real in sorted(CLASSES.items(), key=lambda p: -len(p[0])):  # fully qualified uses
        text = re.sub(r'(?<![\w.])%s(?=[^\w.]|\.[A-Z])' % re.escape(name), real, text)
    text = re.sub(r'\bFlowable\.b\(', 'Flowable.just(', text)
    # the calls above name classes that the file may not import yet
    for simple, real in NEEDS_IMPORT.items():
        if re.search(r'(?<![\w.])%s\.' % simple, text) and not re.search(r'import\s+[\w.]*\b%s;' % simple, text) \
                and not re.search(r'\b(class|interface)\s+%s\b' % simple, text):
            text = re.sub(r'(package [\w.]+;\n)', r'\1\nimport %s;' % real, text, count=1)
    # drop duplicate imports the renames made
    seen, lines = set(), []
    for line in text.split('\n'):
        if line.startswith('import ') and line in seen:
            continue
        if line.startswith('import '):
            seen.add(line)
        lines.append(line)
    return '\n'.join(lines)


for path in sys.argv[1:]:
    with open(path, encoding='utf-8') as f:
        old = f.read()
    new = convert(old)
    if new != old:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)
        print('deobf: ' + path)

#!/usr/bin/env python3
"""Writes the missing ButterKnife 8.8.1 *_ViewBinding classes.

usage: python3 tools/genbindings.py [ROOT]

Most screens came with their X_ViewBinding class checked in. For a class that uses @BindView,
@BindColor or @OnClick and has none, ButterKnife.bind() finds nothing and leaves the fields null.
This writes X_ViewBinding.java beside X.java in the form of the checked-in ones (fields found with
Utils.findRequiredViewAsType, clicks through DebouncingOnClickListener, colours through
ContextCompat). It never overwrites an existing file.
"""
import os, re, sys

ROOT = sys.argv[1] if len(sys.argv) > 1 else os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
R = 'com.melsania.buy.youmaimai.R'


def strip_comments(s):
    return re.sub(r'//[^\n]*|/\*.*?\*/', lambda m: ' ' * len(m.group(0)), s, flags=re.S)


def gen(path):
    src = open(path, encoding='utf-8').read()
    code = strip_comments(src)
    if not re.search(r'@(BindView|BindColor|OnClick)\b', code):
        return None
    cls = os.path.basename(path)[:-5]
    pkg = re.search(r'^\s*package\s+([\w.]+);', code, re.M).group(1)
    fields, colors, clicks = [], [], []
    for m in re.finditer(r'@BindView\(\s*R\.id\.(\w+)\s*\)\s*(?:public\s+|protected\s+|private\s+)?([\w.<>]+)\s+(\w+)\s*;', code):
        fields.append((m.group(1), m.group(2), m.group(3)))
    for m in re.finditer(r'@BindColor\(\s*R\.color\.(\w+)\s*\)\s*(?:public\s+|protected\s+|private\s+)?int\s+(\w+)\s*;', code):
        colors.append((m.group(1), m.group(2)))
    for m in re.finditer(r'@OnClick\(\s*\{?([^)}]*)\}?\s*\)\s*(?:public\s+|protected\s+|private\s+)?void\s+(\w+)\s*\(\s*([\w.]+\s+\w+)?\s*\)', code):
        ids = re.findall(r'R\.id\.(\w+)', m.group(1))
        ptype = m.group(3).split()[0] if m.group(3) else None
        clicks.append((ids, m.group(2), ptype))
    imports = dict(re.findall(r'^\s*import\s+([\w.]+\.(\w+));', code, re.M) and
                   [(n, f) for f, n in re.findall(r'^\s*import\s+([\w.]+\.(\w+));', code, re.M)])
    lines = []
    w = lines.append
    w('package %s;\n' % pkg)
    w('import android.support.annotation.CallSuper;')
    w('import android.support.annotation.UiThread;')
    if colors:
        w('import android.support.v4.content.ContextCompat;')
        w('import android.content.Context;')
    w('import android.view.View;')
    w('import butterknife.Unbinder;')
    if clicks:
        w('import butterknife.internal.DebouncingOnClickListener;')
    w('import butterknife.internal.Utils;')
    w('import %s;' % R)
    for n, f in sorted(imports.items()):
        if any(t.split('<')[0] == n for _, t, _ in fields) or any(p == n for _, _, p in clicks):
            w('import %s;' % f)
    w('import java.lang.IllegalStateException;')
    w('import java.lang.Override;\n')
    w('/** The ButterKnife binding of {@link %s} (written by tools/genbindings.py). */' % cls)
    w('public class %s_ViewBinding implements Unbinder {' % cls)
    w('  private %s target;\n' % cls)
    click_ids = []
    for ids, _, _ in clicks:
        for i in ids:
            if i not in click_ids:
                click_ids.append(i)
    for i in click_ids:
        w('  private View view_%s;\n' % i)
    w('  @UiThread')
    w('  public %s_ViewBinding(final %s target, View source) {' % (cls, cls))
    w('    this.target = target;\n')
    if clicks:
        w('    View view;')
    done = set()
    for rid, typ, name in fields:
        bare = typ.split('<')[0]
        if rid in click_ids and rid not in done:
            methods = [(mn, pt) for ids, mn, pt in clicks if rid in ids]
            w('    view = Utils.findRequiredView(source, R.id.%s, "field \'%s\' and method \'%s\'");' % (rid, name, methods[0][0]))
            w('    target.%s = Utils.castView(view, R.id.%s, "field \'%s\'", %s.class);' % (name, rid, name, bare))
            emit_click(w, rid, methods)
            done.add(rid)
        else:
            w('    target.%s = Utils.findRequiredViewAsType(source, R.id.%s, "field \'%s\'", %s.class);' % (name, rid, name, bare))
    for rid in click_ids:
        if rid in done:
            continue
        methods = [(mn, pt) for ids, mn, pt in clicks if rid in ids]
        w('    view = Utils.findRequiredView(source, R.id.%s, "method \'%s\'");' % (rid, methods[0][0]))
        emit_click(w, rid, methods)
    if colors:
        w('\n    Context context = source.getContext();')
        for rc, name in colors:
            w('    target.%s = ContextCompat.getColor(context, R.color.%s);' % (name, rc))
    w('  }\n')
    w('  @Override')
    w('  @CallSuper')
    w('  public void unbind() {')
    w('    %s target = this.target;' % cls)
    w('    if (target == null) throw new IllegalStateException("Bindings already cleared.");')
    w('    this.target = null;\n')
    for _, _, name in fields:
        w('    target.%s = null;' % name)
    for rid in click_ids:
        w('\n    view_%s.setOnClickListener(null);' % rid)
        w('    view_%s = null;' % rid)
    w('  }')
    w('}')
    return '\n'.join(lines) + '\n'


def emit_click(w, rid, methods):
    w('    view_%s = view;' % rid)
    w('    view.setOnClickListener(new DebouncingOnClickListener() {')
    w('      @Override')
    w('      public void doClick(View p0) {')
    for mn, pt in methods:
        if pt is None:
            w('        target.%s();' % mn)
        elif pt == 'View':
            w('        target.%s(p0);' % mn)
        else:
            w('        target.%s(Utils.castParam(p0, "doClick", 0, "%s", 0, %s.class));' % (mn, mn, pt))
    w('      }')
    w('    });')


if __name__ == '__main__':
    n = 0
    for dp, dn, fn in os.walk(SRC):
        for f in fn:
            if not f.endswith('.java') or f.endswith('_ViewBinding.java'):
                continue
            out = os.path.join(dp, f[:-5] + '_ViewBinding.java')
            if os.path.exists(out):
                continue
            text = gen(os.path.join(dp, f))
            if text:
                open(out, 'w', encoding='utf-8').write(text)
                n += 1
    print('wrote %d bindings' % n)

#!/usr/bin/env python3
"""Build step (app/pom.xml, after the sources are copied): writes the view accessors that the K1 plugin
kotlin-android-extensions generated, for each layout that a copied source imports as
kotlinx.android.synthetic.main.<layout>.* (or .<layout>.view.*): per view id in res/layout*/<layout>.xml,
Activity, Dialog and Fragment properties in kotlinx.android.synthetic.main.<layout>, View ones in .view.
usage: synthetic.py <copied sources dir> <res dir>"""
import glob, os, re, sys
import xml.etree.ElementTree as ET

src, res = sys.argv[1:3]
ANDROID_ID = '{http://schemas.android.com/apk/res/android}id'
IGNORED = {'requestFocus', 'merge', 'tag', 'check', 'blink'}
sources = [open(os.path.join(d, f), encoding='utf-8').read()
           for d, _, fs in os.walk(src) for f in fs if f.endswith('.kt')]
layouts = {m for s in sources for m in re.findall(r'^import kotlinx\.android\.synthetic\.main\.(\w+)(?:\.view)?\.\*', s, re.M)}
receivers = ['android.app.Activity', 'android.app.Dialog', 'androidx.fragment.app.Fragment']
if any(re.search(r'^import android\.app\.Fragment$', s, re.M) for s in sources):
    receivers.append('android.app.Fragment')


def view_type(tag):
    if '.' in tag:
        return tag
    if tag in ('include', 'fragment'):
        return 'android.view.View'
    if tag in ('View', 'ViewGroup', 'ViewStub', 'SurfaceView', 'TextureView'):
        return 'android.view.' + tag
    return ('android.webkit.' if tag == 'WebView' else 'android.widget.') + tag


for layout in sorted(layouts):
    views = {}
    for path in sorted(glob.glob(os.path.join(res, 'layout*', layout + '.xml'))):
        for e in ET.parse(path).iter():
            m = re.match(r'@\+?id/(.+)', e.get(ANDROID_ID, ''))
            if m and e.tag not in IGNORED:
                name, t = re.sub(r'[.:-]', '_', m.group(1)), view_type(e.get('class') if e.tag == 'view' else e.tag)
                views[name] = t if views.get(name, t) == t else 'android.view.View'
    if not views:
        print('synthetic.py: no layout with ids for %s' % layout, file=sys.stderr)
    for pkg, recs in (('', receivers), ('.view', ['android.view.View'])):
        # the app's R, which holds every id (a package's R holds only the names its sources name)
        lines = ['@file:Suppress("UNUSED", "USELESS_CAST")', 'package kotlinx.android.synthetic.main.%s%s' % (layout, pkg), '',
                 'import com.branero.customer.R', '']
        for name, t in sorted(views.items()):
            for r in recs:
                find = 'view?.findViewById<%s>(R.id.`%s`)' % (t, name) if r.endswith('Fragment') else 'findViewById<%s>(R.id.`%s`)' % (t, name)
                # Class.cast keeps the platform type (T!) that the plugin's accessors have, and passes null on
                lines.append('val %s.`%s` get() = %s::class.java.cast(%s)' % (r, name, t, find))
        out = os.path.join(src, 'kotlinx/android/synthetic/main', layout, *pkg.split('.')[1:])
        os.makedirs(out, exist_ok=True)
        open(os.path.join(out, layout + '.kt'), 'w').write('\n'.join(lines) + '\n')

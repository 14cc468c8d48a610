import re,sys,urllib.request,xml.etree.ElementTree as ET,functools,json,os
REPO='https://repo.maven.apache.org/maven2/'
NS='{http://maven.apache.org/POM/4.0.0}'
@functools.lru_cache(None)
def get(url):
    try:
        with urllib.request.urlopen(url,timeout=30) as r: return r.read()
    except Exception: return None
def path(g,a,v,ext): return REPO+g.replace('.','/')+'/'+a+'/'+v+'/'+a+'-'+v+'.'+ext
@functools.lru_cache(None)
def pom(g,a,v):
    d=get(path(g,a,v,'pom'))
    if d is None: return None
    d=re.sub(rb'xmlns="[^"]*"',b'',d,count=1)
    return ET.fromstring(d)
def props(root,g,a,v):
    p={'project.version':v,'version':v,'project.groupId':g}
    par=root.find('parent')
    if par is not None:
        pg,pa,pv=[par.findtext(x) for x in ('groupId','artifactId','version')]
        pr=pom(pg,pa,pv)
        if pr is not None: p.update(props(pr,pg,pa,pv)); p['project.parent.version']=pv
    pe=root.find('properties')
    if pe is not None:
        for e in pe: p[e.tag]=(e.text or '').strip()
    p['project.version']=v
    return p
def managed(root,g,a,v,pp):
    m={}
    par=root.find('parent')
    if par is not None:
        pg,pa,pv=[par.findtext(x) for x in ('groupId','artifactId','version')]
        pr=pom(pg,pa,pv)
        if pr is not None: m.update(managed(pr,pg,pa,pv,pp))
    for d in root.findall('dependencyManagement/dependencies/dependency'):
        dg,da,dv=[sub(d.findtext(x) or '',pp) for x in ('groupId','artifactId','version')]
        if d.findtext('scope')=='import' and d.findtext('type')=='pom':
            br=pom(dg,da,dv)
            if br is not None: m.update(managed(br,dg,da,dv,props(br,dg,da,dv)))
        else: m[(dg,da)]=dv
    return m
def sub(s,pp):
    for _ in range(5): s=re.sub(r'\$\{([^}]+)\}',lambda m:pp.get(m.group(1),m.group(0)),s)
    return s
def norm(v):
    v=v.strip()
    m=re.match(r'[\[\(]([^,\]\)]*)',v)
    if m: return m.group(1) or v
    return v
def key(v): return [int(x) if x.isdigit() else -1 for x in re.split(r'[.\-]',v)]
roots=[l.split() for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
best={}; skip=set(l[0] for l in roots if len(l)>1 and l[1]=='skip')
queue=[tuple(r[0].split(':')) for r in roots if not (len(r)>1 and r[1]=='skip')]
pinned={}
for r in roots:
    if len(r)>1: continue
    g,a,v=r[0].split(':'); pinned[(g,a)]=v
seen=set()
while queue:
    g,a,v=queue.pop(0)
    if (g,a) in pinned: v=pinned[(g,a)]
    if (g,a,v) in seen: continue
    seen.add((g,a,v))
    if (g,a) in best and key(best[(g,a)])>=key(v) and (g,a,best[(g,a)]) in seen and best[(g,a)]!=v: continue
    best[(g,a)]=v
    root=pom(g,a,v)
    if root is None: print('NOPOM',g,a,v,file=sys.stderr); continue
    pp=props(root,g,a,v); mg=managed(root,g,a,v,pp)
    for d in root.findall('dependencies/dependency'):
        sc=d.findtext('scope') or 'compile'
        if sc not in ('compile','runtime') or (d.findtext('optional') or '').strip()=='true': continue
        dg=sub(d.findtext('groupId'),pp); da=sub(d.findtext('artifactId'),pp); dv=d.findtext('version')
        dv=sub(dv,pp) if dv else mg.get((dg,da))
        if not dv: print('NOVER',dg,da,'from',g,a,v,file=sys.stderr); continue
        dv=norm(dv)
        if f'{dg}:{da}' in skip: continue
        queue.append((dg,da,dv))
out=[]
for (g,a),v in sorted(best.items()):
    if f'{g}:{a}' in skip: continue
    root=pom(g,a,v); pk=(root.findtext('packaging') if root is not None else None) or 'jar'
    if pk=='pom': continue
    t='aar' if pk=='aar' else 'jar'
    if t=='jar' and get(path(g,a,v,'jar')) is None:
        t='aar' if get(path(g,a,v,'aar')) is not None else None
    if t is None: print('NOFILE',g,a,v,file=sys.stderr); continue
    out.append((g,a,v,t))
for g,a,v,t in out: print(g,a,v,t)

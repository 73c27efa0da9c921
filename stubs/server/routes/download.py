"""Re-download of one uploaded run: the server stages it in Redis db 11, where the app reads it.

The runs are those race.py keeps in data/records.json ({fuserid: [run, ...]}, each run its Redis
hash plus type, frediskey, fsvruptime and lists). The app names the run by its type and key; the
server writes its summary under dwn:<type>:<key> (with its memo as "memo", its steps as
"ftotalstep" and a file count per list) and each list under dwn:<type>:<key>_<list>, one file a
list element. The app deletes the keys once it has written the run to its files.
"""

DB = 11
# the app's type -> the type race.py records the run under
TYPES = {'freerace': 'free', 'fixrace': 'fixrace', 'contestrace': 'contest'}
# list -> the summary field that counts its files
COUNTS = {'track': 'ftrackfilecnt', 'cadence': 'fcadencefilecnt', 'heart': 'fheartfilecnt',
          'interval': 'fintervalfilecnt', 'checkpoint': 'fcheckfilecnt'}


def download(store, params):
    kind, key = params.get('type'), params.get('key') or ''
    runs = store.load('records').get(params.get('id') or '', [])
    run = next((r for r in runs if r.get('type') == TYPES.get(kind) and r.get('frediskey') == key), None)
    if run is None:
        return {'status': 'FAIL', 'errcode': 'NO_DATA'}
    base = 'dwn:%s:%s' % (kind, key)
    lists = run.get('lists') or {}
    summary = {name: str(value) for name, value in run.items() if not isinstance(value, (dict, list))}
    summary['memo'] = summary.get('fmemo', '')
    summary['ftotalstep'] = summary.get('ftotstep', '0')
    summary.update({field: str(len(lists.get(name) or [])) for name, field in COUNTS.items()})
    store.redis.command(DB, 'DEL', base, *[base + '_' + name for name in COUNTS])
    store.redis.command(DB, 'HSET', base, *[part for item in summary.items() for part in item])
    for name in COUNTS:
        if lists.get(name):
            store.redis.command(DB, 'RPUSH', base + '_' + name, *lists[name])
    return {'status': 'OK', 'errcode': ''}


ROUTES = {('POST', '/comapi/dwnLoad.ubs'): download}

"""Finished runs: the app puts a run in Redis, then registers its key here; and the app's error reports.

records.json holds, per user id, the runs recorded so far: each is the run's Redis hash as the app
wrote it (fstarttime, ftotdist, ftottime, fgoaldist, fpayidx, ...), plus type (free, fixrace or
contest), frediskey, fsvruptime, lists (track, cadence, heart, interval, checkpoint as read) and,
for a contest run, its entry's fpartidx from data/contests.json.
"""
import time

# path -> (record type, Redis db the app writes that kind of run to)
RACES = {
    '/comapi/freerace.ubs': ('free', 6),
    '/comapi/fixrace.ubs': ('fixrace', 4),
    '/comapi/contestrace.ubs': ('contest', 5),
}
LISTS = ('track', 'cadence', 'heart', 'interval', 'checkpoint')


def race(store, params):
    kind, db = RACES[params['_path']]
    userid, key = params.get('id', ''), params.get('key', '')
    flat = store.redis.command(db, 'HGETALL', key) if key else []
    if not flat:
        return {'status': 'FAIL', 'errcode': 'FAIL_TO_GET_SUMMARY'}
    records = store.load('records')
    runs = records.setdefault(userid, [])
    known = next((run for run in runs if run['type'] == kind and run['frediskey'] == key), None)
    if known is not None:
        return {'status': 'SUCCESS', 'srvuptime': known['fsvruptime'], 'errcode': ''}
    run = dict(zip(flat[::2], flat[1::2]))
    if kind == 'contest':
        # The app's hash holds the entry (fpayidx) but not its event; the entry list has it.
        entry = next((e for e in store.load('contests')['entries'] if str(e['fidx']) == run.get('fpayidx')), {})
        run['fpartidx'] = entry.get('fpartidx', 0)
    run.update({
        'type': kind,
        'frediskey': key,
        'fsvruptime': time.strftime('%Y-%m-%d %H:%M:%S'),
        'lists': {name: store.redis.command(db, 'LRANGE', key + '_' + name, 0, -1) for name in LISTS},
    })
    runs.append(run)
    store.save('records', records)
    return {'status': 'SUCCESS', 'srvuptime': run['fsvruptime'], 'errcode': ''}


def insert_error(store, params):
    errors = store.load('errors')
    errors.append({name: params.get('appErr.' + name, '') for name in ('ferrcode', 'ferrcontent', 'fregid', 'fdevicetype')})
    store.save('errors', errors)
    return {'result': True}


ROUTES = {('POST', path): race for path in RACES}
ROUTES[('POST', '/app/err/insertErr.ubs')] = insert_error

"""Smartwatch links and workouts: the app keys for Garmin and Suunto, the users' tokens, the workouts the
watches sent, their import as runs, the duplicate check before an import, and Samsung Health uploads.

watch.json holds keys ({watch type: consumer key and secret}), linking ({watch type: the user who last
asked for its keys, whom the next token of that type is linked to}), garmin_tokens ({access token:
secret, fuserid, fregdt}), suunto_tokens ({Suunto user: token fields, fuserid}), workouts ({fuserid:
[workout with fwatchtype, fracedt (epoch ms), figures and its track/cadence/heart/interval lists]}) and
uploads (Samsung Health files). An import stages the workout in Redis, as the app stages a phone run,
for freerace.ubs / contestrace.ubs (race.py) to register; the duplicate checks read race.py's
records.json, where an imported run keeps the workout's id as fdataid.
"""
import hashlib
import time

LISTS = ('track', 'cadence', 'heart', 'interval')
FIGURES = ('ftotdist', 'ftottime', 'favgspeed', 'favgcadence', 'flatfm', 'flonfm', 'flatto', 'flonto')


def user_exists(store, userid):
    users = store.load('users')
    return any(u.get('fuserid') == userid for u in users.get('members', []) + users.get('nonmembers', []))


def get_key(store, params):
    userid, kind = params.get('watchKeys.fuserid', ''), str(params.get('watchKeys.ftype', ''))
    if params.get('watchKeys.fauthentication') != hashlib.sha256(userid.encode('utf-8')).hexdigest() \
            or not user_exists(store, userid):
        return {'result': False, 'msg': 'AUTH_FAIL', 'ftype': kind}
    watch = store.load('watch')
    keys = watch['keys'].get(kind)
    if keys is None:
        return {'result': False, 'msg': 'NO_KEY', 'ftype': kind}
    watch['linking'][kind] = userid
    store.save('watch', watch)
    return {'result': True, 'msg': '', 'ftype': kind, **keys}


def garmin_insert(store, params):
    token, secret = params.get('fuseraccesstoken', ''), params.get('fusersecrettoken', '')
    watch = store.load('watch')
    if not token or not secret or '1' not in watch['linking']:
        return {'result': False, 'errcode': 'ERR_REG_TOKEN'}
    if token in watch['garmin_tokens']:
        return {'result': False, 'errcode': 'IS_TOKEN'}
    watch['garmin_tokens'][token] = {'fusersecrettoken': secret, 'fuserid': watch['linking'].pop('1'),
                                     'fregdt': time.strftime('%Y-%m-%d %H:%M:%S')}
    store.save('watch', watch)
    return {'result': True, 'errcode': ''}


def garmin_get(store, params):
    token = params.get('fuseraccesstoken', '')
    held = store.load('watch')['garmin_tokens'].get(token)
    if held is None:
        return {'result': False, 'errcode': ''}
    return {'result': True, 'errcode': '', 'garminToken': {'fuseraccesstoken': token, 'fregdt': held['fregdt']}}


def garmin_delete(store, params):
    watch = store.load('watch')
    if watch['garmin_tokens'].pop(params.get('fuseraccesstoken', ''), None) is None:
        return {'result': False, 'errcode': 'NO_TOKEN'}
    store.save('watch', watch)
    return {'result': True, 'errcode': ''}


def suunto_insert(store, params):
    user, token = params.get('user') or '', params.get('access_token') or ''
    watch = store.load('watch')
    if not user or not token or '2' not in watch['linking']:
        return {'result': False, 'errcode': 'ERR_REG_TOKEN'}
    held = watch['suunto_tokens'].get(user)
    if held is not None and held['faccesstoken'] == token:
        return {'result': False, 'errcode': 'IS_TOKEN'}
    watch['suunto_tokens'][user] = {
        'fidx': str(len(watch['suunto_tokens']) + 1), 'faccesstoken': token,
        'fexpiresin': str(params.get('expires_in', '')), 'fjti': params.get('jti', ''),
        'frefreshtoken': params.get('refresh_token', ''), 'fscope': params.get('scope', ''),
        'ftokentype': params.get('token_type', ''), 'fuk': params.get('uk', ''), 'fukv': params.get('ukv', ''),
        'fuser': user, 'fuserid': watch['linking'].pop('2')}
    store.save('watch', watch)
    return {'result': True, 'errcode': ''}


def suunto_get(store, params):
    held = store.load('watch')['suunto_tokens'].get(params.get('user') or '')
    if held is None:
        return {'result': False, 'msg': ''}
    return {'result': True, 'msg': '', 'suuntoToken': {k: v for k, v in held.items() if k != 'fuserid'}}


def suunto_delete(store, params):
    watch = store.load('watch')
    if watch['suunto_tokens'].pop(params.get('user') or '', None) is None:
        return {'result': False, 'errcode': 'NO_TOKEN'}
    store.save('watch', watch)
    return {'result': True, 'errcode': ''}


def linked_user(watch, kind, account):
    """The app user linked to a watch account: the Garmin access token or the Suunto user."""
    held = watch['garmin_tokens' if kind == '1' else 'suunto_tokens'].get(account) if kind in ('1', '2') else None
    return held and held['fuserid']


def watch_data(workout):
    reply = {name: workout.get(name, '') for name in ('fdataid', 'fwatchtype', 'ftotdist', 'ftottime', 'fracedt',
                                                        'favgheartrate', 'favgspeed', 'favgcadence')}
    reply.update({'fpath': '', 'fregid': '', 'fregdt': '', 'fraceseq': 0})
    return reply


def watch_list(store, params):
    kind = str(params.get('appWatch.fwatchtype', ''))
    month = '%s%s' % (params.get('appWatch.fyear', ''), params.get('appWatch.fmonth', ''))
    watch = store.load('watch')
    userid = linked_user(watch, kind, params.get('appWatch.fuserid', ''))
    workouts = [w for w in watch['workouts'].get(userid, []) if w['fwatchtype'] == kind
                and time.strftime('%Y%m', time.localtime(int(w['fracedt']) / 1000)) == month] if userid else []
    workouts.sort(key=lambda w: int(w['fracedt']))
    return {'watchDataList': [watch_data(w) for w in workouts]}


def entry_of(store, userid, payidx):
    """The user's contest entry (contests.json) with this pay index, or None."""
    return next((e for e in store.load('contests')['entries'] if e['fidx'] == payidx and e['fuserid'] == userid), None)


def data_down(store, params):
    userid, kind, dataid = params.get('fuserid', ''), str(params.get('fwatchtype', '')), params.get('fdataid', '')
    workout = next((w for w in store.load('watch')['workouts'].get(userid, [])
                    if w['fdataid'] == dataid and w['fwatchtype'] == kind), None)
    if workout is None:
        return {'status': 'FAIL', 'errcode': 'NO_DATA'}
    db, payidx = int(params.get('frunningtype') or 0), int(params.get('fpayidx') or 0)
    entry, goal, partidx = None, '0.0', 0
    if db == 5:
        entry = entry_of(store, userid, payidx)
        if entry is None:
            return {'status': 'FAIL', 'errcode': 'NO_ENTRY'}
        goal, partidx = entry['fdistance'], entry['fpartidx']
    elif db != 6:
        return {'status': 'FAIL', 'errcode': 'BAD_PARAM'}
    updt = str(int(time.time() * 1000))
    key = '%d:%s:%s' % (payidx, userid, updt)
    summary = {name: workout.get(name, '') for name in FIGURES}
    summary.update({
        'fdatatype': kind, 'fphone': '', 'fmodel': '', 'fpayidx': str(payidx), 'fpartidx': str(partidx),
        'fuserid': userid, 'fupdt': updt, 'fdataid': dataid, 'fmemo': '', 'favgheart': workout.get('favgheartrate', ''),
        'fstarttime': workout['fracedt'], 'fgoaldist': goal, 'fsuccess': '0', 'fmeetidx': '0',
        'fcheckfilecnt': '0'})
    for name in LISTS:
        summary['f%sfilecnt' % name] = str(len(workout.get(name, [])))
    flat = [item for pair in summary.items() for item in pair]
    store.redis.command(db, 'HSET', key, *flat)
    for name in LISTS:
        if workout.get(name):
            store.redis.command(db, 'RPUSH', '%s_%s' % (key, name), *workout[name])
    return {'status': 'OK', 'errcode': '', 'frediskey': key, 'fstarttime': workout['fracedt'],
            'ftottime': workout['ftottime'], 'ftotdist': workout['ftotdist'], 'fgoaldist': goal,
            'fpayidx': payidx, 'fpartidx': partidx}


def imported(store, userid, kind, dataid, payidx=None):
    return any(run.get('type') == kind and run.get('fdataid') == dataid
               and (payidx is None or str(run.get('fpayidx')) == str(payidx))
               for run in store.load('records').get(userid, []))


def free_check(store, params):
    if not params.get('id') or not params.get('dataid'):
        return {'status': 'FAIL', 'errcode': 'BAD_PARAM'}
    if imported(store, params['id'], 'free', params['dataid']):
        return {'status': 'FAIL', 'errcode': 'DUP_DKEY'}
    return {'status': 'OK', 'errcode': ''}


def contest_check(store, params):
    if not params.get('id') or not params.get('dataid') or not params.get('payidx'):
        return {'status': 'FAIL', 'errcode': 'BAD_PARAM'}
    if imported(store, params['id'], 'contest', params['dataid'], params['payidx']):
        return {'status': 'FAIL', 'errcode': 'DUP_DKEY'}
    return {'status': 'OK', 'errcode': ''}


def upload_file(store, params):
    upload = params.get('file')
    if not isinstance(upload, dict) or not user_exists(store, params.get('fuserid', '')):
        return 'failed'
    watch = store.load('watch')
    watch['uploads'].append({name: params.get(name, '') for name in ('ffilenm', 'ffiletype', 'fuserid', 'fwatchtype', 'fyear')})
    watch['uploads'][-1]['data'] = upload['data'].decode('utf-8')
    store.save('watch', watch)
    return 'successed'


ROUTES = {
    ('POST', '/app/watch/getKey.ubs'): get_key,
    ('POST', '/app/watch/garmin/insertToken.ubs'): garmin_insert,
    ('POST', '/app/watch/garmin/getToken.ubs'): garmin_get,
    ('POST', '/app/watch/garmin/deleteToken.ubs'): garmin_delete,
    ('POST', '/app/suunto/insertToken.ubs'): suunto_insert,
    ('POST', '/app/suunto/getAccessToken.ubs'): suunto_get,
    ('POST', '/app/suunto/deleteToken.ubs'): suunto_delete,
    ('POST', '/app/watch/getWatchDataList.ubs'): watch_list,
    ('POST', '/app/watch/watchDataDown.ubs'): data_down,
    ('POST', '/comapi/freeraceChk.ubs'): free_check,
    ('POST', '/comapi/contestraceChk.ubs'): contest_check,
    ('POST', '/app/watch/insertUploadWatchFile.ubs'): upload_file,
}

"""Past-record download: the months of a year that hold a user's uploaded runs of one type, and the
runs of one month with the courses and meetings they refer to.

The runs are those race.py keeps in data/records.json ({fuserid: [run, ...]}, each run its Redis
hash plus type, frediskey and fsvruptime). A run's month is that of its fstarttime (epoch ms) in
the server's local time. Its fpayidx holds the course index of a fixed-course run, the pay index
of a contest run and the distance index of a free run. Courses come from data/routes.json
(its "routes", which appointed.py serves), meetings from data/meetings.json ([Meeting with its members, ...]).
"""
import time

# the app's type -> the type race.py records the run under
TYPES = {'freerace': 'free', 'fixrace': 'fixrace', 'contestrace': 'contest'}


def number(value):
    try:
        return int(value)
    except (TypeError, ValueError):
        return 0


def runs_of(store, params, length):
    """The user's runs of the asked type started in the asked period (yyyy or yyyyMM), or None."""
    kind, period = TYPES.get(params.get('type')), str(params.get('dt') or '')
    if kind is None or len(period) != length or not period.isdigit():
        return None
    return [run for run in store.load('records').get(params.get('id') or '', [])
            if run.get('type') == kind and time.strftime('%Y%m', time.localtime(number(run.get('fstarttime')) / 1000))
            .startswith(period)]


def month_list(store, params):
    runs = runs_of(store, params, 4)
    if runs is None:
        return {'status': 'FAIL', 'errcode': 'BAD_PARAM', 'result_list': []}
    counts = {}
    for run in runs:
        month = time.strftime('%m', time.localtime(number(run['fstarttime']) / 1000))
        counts[month] = counts.get(month, 0) + 1
    return {'status': 'OK', 'errcode': '', 'result_list': [{'fmon': m, 'frows': counts[m]} for m in sorted(counts)]}


def record(run, kind):
    """The run as the app's Record reads it."""
    reply = {name: str(run.get(name, '')) for name in ('fsvruptime', 'ftotdist', 'fstarttime', 'ftottime', 'frediskey',
                                                       'fgoaldist')}
    if kind == 'fixrace':
        reply.update({'frouteidx': number(run.get('fpayidx')), 'flandidx': number(run.get('flandidx'))})
    elif kind == 'contest':
        reply.update({'fpayidx': number(run.get('fpayidx')), 'fpartidx': number(run.get('fpartidx'))})
    else:
        reply.update({'fdistidx': str(run.get('fpayidx', '')), 'fmeetidx': number(run.get('fmeetidx'))})
    return reply


def download_list(store, params):
    runs = runs_of(store, params, 6)
    if runs is None:
        return {'status': 'FAIL', 'errcode': 'BAD_PARAM'}
    kind = TYPES[params['type']]
    route_ids = {number(run.get('fpayidx')) for run in runs} if kind == 'fixrace' else set()
    meet_ids = {number(run.get('fmeetidx')) for run in runs} if kind == 'free' else set()
    routes = [route for route in store.load('routes')['routes'] if route['fidx'] in route_ids]
    meetings = [{k: v for k, v in m.items() if k != 'members'} for m in store.load('meetings') if m['fmeetseq'] in meet_ids]
    return {'status': 'OK', 'errcode': '', 'result_list': [record(run, kind) for run in runs],
            'result_route_list': routes, 'result_meeting_list': meetings}


ROUTES = {
    ('POST', '/comapi/dwnLoadDtList.ubs'): month_list,
    ('POST', '/comapi/dwnLoadList.ubs'): download_list,
}

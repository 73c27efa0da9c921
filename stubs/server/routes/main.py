"""Main shell: drawer "new" counts, contest entries, banners, push tokens and meetings."""

# The menu ids whose counts /comapi/newInfo.ubs reports (the app's new_alarm_info columns).
ALARM_MENUS = ('notice', 'mynotice', 'contest', 'mission', 'achiev', 'chkin', 'friend', 'message', 'hall')


def new_info(store, params):
    """The user's current count per menu; a menu without a count stands at 0."""
    counts = store.load('alarms').get(params.get('id', ''), {})
    return {'status': 'OK', 'result': {menu: int(counts.get(menu, 0)) for menu in ALARM_MENUS}}


def contest_list(store, params):
    """The user's entries, each joined with its contest's name, image and date window."""
    data = store.load('contests')
    contests = {c['fcontestidx']: c for c in data['contests']}
    items = []
    for entry in data['entries']:
        if entry['fuserid'] == params.get('sysUser.fuserid') and entry['fcontestidx'] in contests:
            item = dict(contests[entry['fcontestidx']])
            item.update({k: v for k, v in entry.items() if k != 'fuserid'})
            items.append(item)
    return {'result': True, 'list': items}


def banner_route(name):
    """Each banner endpoint answers with its own group of lists from data/banners.json."""
    def handler(store, params):
        reply = {'result': True}
        reply.update(store.load('banners')[name])
        return reply
    return handler


def insert_fcm_token(store, params):
    """Keeps one token per user and device model; a new token for the same device replaces the old."""
    user, token = params.get('comFCM.fuseridx', ''), params.get('comFCM.ftoken', '')
    if not user or not token:
        return {'result': False, 'msg': 'fuseridx and ftoken are required'}
    record = {'fuseridx': user, 'ftoken': token,
              'fphone': params.get('comFCM.fphone', ''), 'fmodel': params.get('comFCM.fmodel', '')}
    tokens = [t for t in store.load('fcm') if not (t['fuseridx'] == user and t['fmodel'] == record['fmodel'])]
    tokens.append(record)
    store.save('fcm', tokens)
    return {'result': True, 'msg': ''}


def meeting_free_list(store, params):
    """The free-run meetings the user has joined."""
    user = params.get('id', '')
    meetings = [{k: v for k, v in m.items() if k != 'members'}
                for m in store.load('meetings') if user in m['members']]
    return {'status': 'OK', 'result_list': meetings}


ROUTES = {
    ('POST', '/comapi/newInfo.ubs'): new_info,
    ('POST', '/app/contest/contestList.ubs'): contest_list,
    ('POST', '/app/banner/mainBanner.ubs'): banner_route('mainBanner'),
    ('POST', '/app/banner/slideBanner.ubs'): banner_route('slideBanner'),
    ('POST', '/app/banner/untactBanner.ubs'): banner_route('untactBanner'),
    ('POST', '/app/banner/untactDetailBanner.ubs'): banner_route('untactDetailBanner'),
    ('POST', '/app/fcm/insertFcmToken.ubs'): insert_fcm_token,
    ('POST', '/comapi/meetingFreeList.ubs'): meeting_free_list,
}

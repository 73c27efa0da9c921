"""Member login and profile, and the non-member application, sign-up and passcode login.

data/users.json holds {"members": [...], "nonmembers": [...]}. A member has fidx, fuserid, fpasswd,
fsession, fusernm, femail, fgrpcd and the profile header fields; a non-member is an application
(fusernm, fcellnum, fbirthdt, fgrpcd 00300) that gets fidx, fuserid and its passcode feasynum when
it signs up.
"""

LOGIN_FAILED = '아이디 또는 비밀번호가 일치하지 않습니다.'
NO_APPLICATION = '참가 신청 내역이 없습니다.'
WRONG_PASSCODE = '간편 비밀번호가 일치하지 않습니다.'
NONMEMBER_GROUP = '00300'


def find(users, key, value):
    return next((u for u in users if value and u.get(key) == value), None)


def application(users, params):
    """The non-member application with the form's name, phone number and birth date."""
    return next((u for u in users['nonmembers']
                 if u['fusernm'] == params.get('comSysUser.fusernm')
                 and u['fcellnum'] == params.get('comSysUser.fcellnum')
                 and u['fbirthdt'] == params.get('comSysUser.fbirthdt')), None)


def public(user):
    """The user as the app reads it: everything but the passcode, with the phone number as fphonenum."""
    reply = {k: v for k, v in user.items() if k != 'feasynum'}
    if 'fcellnum' in user:
        reply['fphonenum'] = user['fcellnum']
    return reply


def login(store, params):
    users = store.load('users')
    user = find(users['members'], 'fuserid', params.get('sysUser.fuserid'))
    if user is None or user['fpasswd'] != params.get('sysUser.fpasswd'):
        return {'result': False, 'msg': LOGIN_FAILED}
    return {'result': True, 'msg': '', 'sysUser': public(user)}


def user_data(store, params):
    users = store.load('users')
    userid = params.get('sysUser.fuserid')
    user = find(users['members'], 'fuserid', userid) or find(users['nonmembers'], 'fuserid', userid)
    if user is None:
        return {'result': False, 'msg': LOGIN_FAILED}
    return {'result': True, 'msg': '', 'sysUser': public(user)}


def applied_check(store, params):
    return {'status': application(store.load('users'), params) is not None}


def insert_nonmember(store, params):
    """Signs the applicant up (a new id the first time) with the passcode it chose."""
    users = store.load('users')
    user = application(users, params)
    if user is None:
        return {'status': False, 'msg': NO_APPLICATION}
    if not user.get('fuserid'):
        user['fidx'] = max(u.get('fidx', 0) for u in users['members'] + users['nonmembers']) + 1
        user['fuserid'] = 'nm%d' % user['fidx']
    user['feasynum'] = params.get('comSysUser.feasynum')
    user['fdevicetype'] = params.get('comSysUser.fdevicetype')
    user['fserialnum'] = params.get('comSysUser.fserialnum')
    store.save('users', users)
    return {'status': True, 'msg': '', 'comSysUser': public(user)}


def login_nonmember(store, params):
    user = find(store.load('users')['nonmembers'], 'fuserid', params.get('comSysUser.fuserid'))
    if user is None or not user.get('feasynum') or user['feasynum'] != params.get('comSysUser.feasynum'):
        return {'status': False, 'msg': WRONG_PASSCODE}
    return {'status': True, 'msg': ''}


ROUTES = {
    ('GET', '/app/login/appLogin.ubs'): login,
    ('GET', '/app/user/getUserData.ubs'): user_data,
    ('POST', '/app/nonmemberlogin/appliedCheck.ubs'): applied_check,
    ('POST', '/app/nonmemberlogin/insertNonMember.ubs'): insert_nonmember,
    ('POST', '/app/nonmemberlogin/login.ubs'): login_nonmember,
}

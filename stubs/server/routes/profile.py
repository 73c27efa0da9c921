"""Profile picture: the uploaded image becomes the user's fimg in data/users.json, which getUserData
returns. A request without a file (the default image, empty ffilenm) clears it.
"""


def modify_profile(store, params):
    users = store.load('users')
    userid = params.get('fuserid')
    user = next((u for u in users['members'] + users['nonmembers'] if userid and u.get('fuserid') == userid), None)
    upload = params.get('file')
    if user is None or (upload is None) != (not params.get('ffilenm')):
        return 'failed'
    user['fimg'] = upload['filename'] if upload else ''
    store.save('users', users)
    return 'successed'


ROUTES = {
    ('POST', '/app/user/modifyProFile.ubs'): modify_profile,
}

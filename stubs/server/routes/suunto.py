"""Stand-in for Suunto's outside OAuth 2 host (cloudapi-oauth.suunto.com), under /suunto/ on this process:
the authorize page, oauth/token (authorization code grant) and oauth/deauthorize.

suunto.json holds the registered clients (client id: secret), the account signed in on the authorize
page, and the codes and access tokens it issued. The authorize page stands for the user's approval: it
answers with the redirect address, holding a fresh code, that its "allow" button leads to. The token
endpoint checks the client's Basic credentials, the code, its client and redirect address; deauthorize
checks the Bearer token against the client it was issued to.
"""
import base64
import secrets


def authorize(store, params):
    suunto = store.load('suunto')
    client, redirect = params.get('client_id', ''), params.get('redirect_uri', '')
    if params.get('response_type') != 'code' or client not in suunto['clients'] or not redirect:
        return 400
    code = secrets.token_urlsafe(12)
    suunto['codes'][code] = {'client_id': client, 'redirect_uri': redirect, 'user': suunto['account']}
    store.save('suunto', suunto)
    return '%s?code=%s' % (redirect, code)


def client_of(suunto, header):
    """The client id whose Basic credentials the header holds, else None."""
    if not header.startswith('Basic '):
        return None
    try:
        client, _, secret = base64.b64decode(header[6:]).decode('utf-8').partition(':')
    except ValueError:
        return None
    return client if suunto['clients'].get(client) == secret and secret else None


def token(store, params):
    suunto = store.load('suunto')
    client = client_of(suunto, params['_headers'].get('Authorization', ''))
    if client is None:
        return 401
    held = suunto['codes'].pop(params.get('code', ''), None)
    if params.get('grant_type') != 'authorization_code' or held is None or held['client_id'] != client \
            or held['redirect_uri'] != params.get('redirect_uri'):
        return 400
    access = secrets.token_hex(24)
    suunto['tokens'][access] = {'client_id': client, 'user': held['user']}
    store.save('suunto', suunto)
    return {'access_token': access, 'expires_in': 86399, 'jti': secrets.token_hex(8),
            'refresh_token': secrets.token_hex(24), 'scope': 'workout', 'token_type': 'bearer',
            'uk': secrets.token_hex(6), 'ukv': '1', 'user': held['user']}


def deauthorize(store, params):
    suunto = store.load('suunto')
    header = params['_headers'].get('Authorization', '')
    access = header[7:] if header.startswith('Bearer ') else ''
    held = suunto['tokens'].get(access)
    if held is None or held['client_id'] != params.get('client_id'):
        return 401
    del suunto['tokens'][access]
    store.save('suunto', suunto)
    return ''


ROUTES = {
    ('GET', '/suunto/oauth/authorize'): authorize,
    ('POST', '/suunto/oauth/token'): token,
    ('GET', '/suunto/oauth/deauthorize'): deauthorize,
}

"""Stand-in for Garmin's outside services, under /garmin/ on this process: the OAuth 1.0a sign-in host
(connectapi.garmin.com/oauth-service/oauth/: request_token, access_token), the confirm page the user
approves on (connect.garmin.com/oauthConfirm) and the API host's user/registration delete
(apis.garmin.com/wellness-api/rest/user/registration).

It checks each HMAC-SHA1 signature against the base string of the real host's URL (the one the app
signs) with the consumer secret it knows and the secret of the token it issued, and answers only from
the tokens it issued (garmin.json: consumers, request_tokens, registrations). The confirm page stands
for the user's approval: it answers with the callback address its "agree" button leads to. Deleting a
registration also tells the app server, as Garmin's deregistration notice would: the app server's
token for it is dropped from watch.json.
"""
import base64
import hashlib
import hmac
import re
import secrets
from urllib.parse import quote, unquote

OAUTH = 'https://connectapi.garmin.com/oauth-service/oauth/'
REGISTRATION = 'https://apis.garmin.com/wellness-api/rest/user/registration'


def encode(value):
    return quote(value, safe='-._~')


def signed(store, params, method, url, token_secret_of):
    """The OAuth parameters of a request whose signature holds, else None."""
    header = params['_headers'].get('Authorization', '')
    if not header.startswith('OAuth '):
        return None
    oauth = {k: unquote(v) for k, v in re.findall(r'(\w+)="([^"]*)"', header)}
    consumer_secret = store.load('garmin')['consumers'].get(oauth.get('oauth_consumer_key'))
    token_secret = token_secret_of(oauth.get('oauth_token'))
    if consumer_secret is None or token_secret is None or oauth.get('oauth_signature_method') != 'HMAC-SHA1':
        return None
    pairs = sorted((encode(k), encode(v)) for k, v in oauth.items() if k != 'oauth_signature')
    base = '&'.join((method, encode(url), encode('&'.join('%s=%s' % p for p in pairs))))
    key = (encode(consumer_secret) + '&' + encode(token_secret)).encode('utf-8')
    expected = base64.b64encode(hmac.new(key, base.encode('utf-8'), hashlib.sha1).digest()).decode()
    return oauth if hmac.compare_digest(expected, oauth.get('oauth_signature', '')) else None


def request_token(store, params):
    oauth = signed(store, params, 'POST', OAUTH + 'request_token', lambda token: '' if token is None else None)
    if oauth is None:
        return 401
    garmin = store.load('garmin')
    token, secret = secrets.token_hex(16), secrets.token_hex(20)
    garmin['request_tokens'][token] = {'secret': secret, 'consumer': oauth['oauth_consumer_key'], 'verifier': None}
    store.save('garmin', garmin)
    return 'oauth_token=%s&oauth_token_secret=%s' % (token, secret)


def confirm(store, params):
    garmin = store.load('garmin')
    held = garmin['request_tokens'].get(params.get('oauth_token', ''))
    callback = params.get('oauth_callback', '')
    if held is None or not callback:
        return 404
    held['verifier'] = secrets.token_hex(12)
    store.save('garmin', garmin)
    return '%s?oauth_token=%s&oauth_verifier=%s' % (callback, params['oauth_token'], held['verifier'])


def access_token(store, params):
    pending = store.load('garmin')['request_tokens']
    oauth = signed(store, params, 'POST', OAUTH + 'access_token',
                   lambda token: pending[token]['secret'] if token in pending else None)
    if oauth is None:
        return 401
    garmin = store.load('garmin')
    held = garmin['request_tokens'][oauth['oauth_token']]
    if held['verifier'] is None or held['verifier'] != oauth.get('oauth_verifier') \
            or held['consumer'] != oauth['oauth_consumer_key']:
        return 401
    del garmin['request_tokens'][oauth['oauth_token']]
    token, secret = secrets.token_hex(18), secrets.token_hex(20)
    garmin['registrations'][token] = {'secret': secret, 'consumer': oauth['oauth_consumer_key']}
    store.save('garmin', garmin)
    return 'oauth_token=%s&oauth_token_secret=%s' % (token, secret)


def delete_registration(store, params):
    registrations = store.load('garmin')['registrations']
    oauth = signed(store, params, 'DELETE', REGISTRATION,
                   lambda token: registrations[token]['secret'] if token in registrations else None)
    if oauth is None:
        return 401
    garmin = store.load('garmin')
    del garmin['registrations'][oauth['oauth_token']]
    store.save('garmin', garmin)
    watch = store.load('watch')
    if watch['garmin_tokens'].pop(oauth['oauth_token'], None) is not None:
        store.save('watch', watch)
    return ''


ROUTES = {
    ('POST', '/garmin/connectapi/oauth-service/oauth/request_token'): request_token,
    ('GET', '/garmin/connect/oauthConfirm'): confirm,
    ('POST', '/garmin/connectapi/oauth-service/oauth/access_token'): access_token,
    ('DELETE', '/garmin/apis/wellness-api/rest/user/registration'): delete_registration,
}

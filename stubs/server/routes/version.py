"""App version check."""


def check(store, params):
    return {'result': True, 'version': store.load('version')}


ROUTES = {
    ('POST', '/app/version/check.ubs'): check,
}
